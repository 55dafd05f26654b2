/*
 * Shows UserAddressBean rows loaded through RenewalViewModel, with pull-to-refresh, and opens
 * MapSelectAddressActivity when clickBtn gets position 2. Event-bus events either close the screen
 * or mark the list stale. A stale list is reloaded on the next onResume, so changes made while
 * this screen was hidden appear when it returns.
 */
package com.ww.renewlibrary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.commonlibrary.widget.QuicklyRecyclerView
import binding.ListAddressBinding
import com.ww.yfbaselibrary.R
import app.util2.TaggedValue
import app.theme.ToolbarStyle
import renewal.AddressListObserver
import renewal.AddressListRows

@Route(path = "/renewlibrary/ListAddressActivity")
class ListAddressActivity :AppBaseActivity(){
    var addressListBinding: ListAddressBinding? = null
    @JvmField
    var lat = 0.0
    @JvmField
    var lng = 0.0
    override fun getLayoutId(): Int {
        return com.ww.renewlibrary.R.layout.activity_address_list
    }

    override fun initView() {
        renewalViewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        addressListBinding = getBinding() as ListAddressBinding?
        addressListBinding?.activity = this
    }

    override fun initListener() {
        addressListBinding?.refreshLayout?.setOnRefreshListener { loadAddressList() }
        // addressList is only assigned in initOther, so these three calls act only if initOther
        // has already run. While it is null, ?. skips them.
        addressList?.quicklyRecyclerViewInterface = AddressListRows(this)
        addressList?.initRecyclerView()
        addressList?.refresh()
        loadAddressList()
    }

    override fun loadData() {

    }

    override fun initOther() {
        val statusBar = ToolbarStyle()
        statusBar.barColor = R.color.ww_bg_white
        applyToolBarConfig(statusBar, toolBar)
        toolBar?.apply {
            setLeftIcon(R.mipmap.app_back_black)
            setLeftVisibility(View.VISIBLE)
            defaultBackEnabled = true
        }
        toolBar?.setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_24211)!!)
        addressList = addressListBinding?.recyclerView as QuicklyRecyclerView<UserAddressBean>
    }

    override fun onEventBusCome(event: TaggedValue?) {
        super.onEventBusCome(event)
        if (event?.kind == 100010012){
            finish()
        }else if (event?.kind == 100010011){
            // Only a flag is set here and the reload waits for onResume, so several such events
            // before returning cause a single load.
            needsRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh){
            // Clearing the flag before loading means a later resume with no new event does not
            // reload again.
            needsRefresh = false
            loadAddressList()
        }
    }

    private var renewalViewModel: RenewalViewModel? = null

    var addressList: QuicklyRecyclerView<UserAddressBean>? = null

    private var needsRefresh = false

    @ClickFeedback
    fun clickBtn(view: View, position: Int) {
        // Other positions do nothing. 1001 and isFirstPage=true are passed along with the route.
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
        // Every load goes through here, from startup, pull-to-refresh or onResume. Each one shows
        // the loading message, and AddressListObserver receives the result.
        addressList?.adapter?.isUseEmpty(true)
        showLoadingMessage()
        renewalViewModel?.userAddressList(hashMapOf(),"",this){ AddressListObserver(this) }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
