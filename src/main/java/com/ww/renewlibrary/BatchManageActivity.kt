/*
 * Hosts a single fragment, the one routed as "/renewlibrary/RechargeManageFragment", under a white
 * toolbar with a back arrow and a title. All setup is in initOther, which styles the toolbar, gets
 * the fragment from Router and adds it to the container view in one transaction. The other
 * lifecycle hooks are empty.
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

@Route(path = "/renewlibrary/BatchManageActivity")
class BatchManageActivity:AppBaseActivity(){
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
        toolBar?.setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_26010)!!)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The cast throws if the route yields anything but a Fragment, including null. The null
        // argument means the fragment starts with no bundle.
        val fragment = Router.navigate("/renewlibrary/RechargeManageFragment", null) as Fragment
        fragments.add(fragment)
        transaction.add(com.ww.renewlibrary.R.id.container, fragment)
        transaction.commit()
    }

    private val fragments: ArrayList<Fragment> = ArrayList()
}
