package com.ww.renewlibrary

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.d1_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.transition.a_2
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.commonlibrary.widget.QuicklyRecyclerView
import com.ww.commonlibrary.widget.QuicklyRecyclerViewInterface
import com.ww.renewlibrary.databinding.ActivityAddressListBinding
import com.ww.yfbaselibrary.R
import event.EventMessage
import statusbar.StatusBarStyle

@Route(path = "/renewlibrary/ListAddressActivity")
class ListAddressActivity :AppBaseActivity(){
    private var binding48: ActivityAddressListBinding? = null
    @JvmField
    var lat = 0.0
    @JvmField
    var lng = 0.0
    override fun getLayoutId(): Int {
        return com.ww.renewlibrary.R.layout.activity_address_list
    }

    override fun initView() {
        renewalViewModel = d1_2(this).d(RenewalViewModel::class.java) as RenewalViewModel
        binding48 = getBinding() as ActivityAddressListBinding?
        binding48?.clickBack = this
    }

    override fun initListener() {
        // Pull-to-refresh goes through the same loader as the first load.
        binding48?.refreshLayout?.setOnRefreshListener { loadAddressList() }
        addressList?.quicklyRecyclerViewInterface = object : QuicklyRecyclerViewInterface {
            override fun onQuicklyRecyclerViewInterfaceBack(quicklyRecyclerView: QuicklyRecyclerView<*>, otherValue: Any?) {}
        }
        // addressList is assigned only in initOther, so these calls take effect only if initOther
        // has run by this point.
        addressList?.refresh()
        loadAddressList()
    }

    override fun loadData() {

    }

    override fun initOther() {
        val statusBar = a_2.g()
        statusBar.j(R.color.ww_bg_white)
        setStatusBar(statusBar.b as StatusBarStyle?, toolBar)
        toolBar?.apply {
            setLeftIcon(R.mipmap.app_back_black)
            setLeftIconVisible(true)
            setLeftActionBackDefault(0)
        }
        toolBar?.setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_24211)!!)
        addressList = binding48?.recyclerView as QuicklyRecyclerView<UserAddressBean>
    }

    override fun onEventBusCome(event: EventMessage?) {
        super.onEventBusCome(event)
        // Event 100010012 closes this screen. Event 100010011 only marks the list as stale, and
        // the reload waits for onResume.
        if (event?.msgType == 100010012){
            finish()
        }else if (event?.msgType == 100010011){
            needsRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh){
            // The flag is cleared before loading, so one or more stale events cause a single
            // reload on the next resume.
            needsRefresh = false
            loadAddressList()
        }
    }

    private var renewalViewModel: RenewalViewModel? = null

    private var addressList: QuicklyRecyclerView<UserAddressBean>? = null

    @ClickFeedback
    fun clickBtn(view: View, position: Int) {
        // Only position 2 is handled. It opens the map picker with request code 1001, and
        // isFirstPage is set to true.
        if (position == 2) {
            val bundle = Bundle()
            bundle.putBoolean("isFirstPage",true)
            navigate(
                "/renewlibrary/MapSelectAddressActivity",
                1001,
                bundle
            )
        }
    }

    private fun loadAddressList(){
        // The empty view is enabled so that an empty result shows the placeholder instead of a
        // blank list.
        addressList?.adapter?.isUseEmpty(true)
        showProgressDialog()
        renewalViewModel?.userAddressList(hashMapOf(),"",this){
            dismissProgressDialog()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
