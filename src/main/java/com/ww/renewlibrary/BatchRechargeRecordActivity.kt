/*
 * Hosts the fragment routed as "/renewlibrary/RechargeRecordFragment" under a styled toolbar, and
 * adds a right-hand icon that opens BatchManageActivity. All setup is in initOther. It builds the
 * toolbar first, then adds the fragment to the container in one committed transaction.
 */
package com.ww.renewlibrary

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import binding.ContainerBinding
import com.ww.yfbaselibrary.R
import app.navigation2.Router
import android.view.View
import app.theme.ToolbarStyle
import java.util.ArrayList

@Route(path = "/renewlibrary/BatchRechargeRecordActivity")
class BatchRechargeRecordActivity:AppBaseActivity(){
    override fun getLayoutId(): Int {
        return com.ww.renewlibrary.R.layout.activity_batch_recharge_record
    }

    override fun initView() {
        val mBinding = getBinding() as ContainerBinding?
    }

    override fun initListener() {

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
        toolBar?.setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_26009)!!)
        // The "right" tag names this icon. setRightViewClick below finds its view by the same
        // string, so the two tags must match.
        toolBar?.addRightIcon(com.ww.renewlibrary.R.mipmap.icon_renew_manage, "right")
        toolBar?.setRightViewClick("right"){
            navigateTo("/renewlibrary/BatchManageActivity")
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = Router.navigate("/renewlibrary/RechargeRecordFragment", null) as Fragment
        fragments.add(fragment)
        transaction.add(com.ww.renewlibrary.R.id.container, fragment)
        transaction.commit()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    private val fragments: ArrayList<Fragment> = ArrayList()
}
