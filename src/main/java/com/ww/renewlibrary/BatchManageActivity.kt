package com.ww.renewlibrary

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.transition.a_2
import com.ww.commonlibrary.AppBaseActivity
import com.ww.renewlibrary.databinding.ActivityBatchRechargeRecordBinding
import com.ww.yfbaselibrary.R
import app.navigation2.Router
import statusbar.StatusBarStyle
import java.util.ArrayList

@Route(path = "/renewlibrary/BatchManageActivity")
class BatchManageActivity:AppBaseActivity(){
    override fun getLayoutId(): Int {
        return com.ww.renewlibrary.R.layout.activity_batch_recharge_record
    }

    override fun initView() {
        val mBinding = getBinding() as ActivityBatchRechargeRecordBinding?
    }

    override fun initListener() {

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
        // The !! throws if the string lookup returns null.
        toolBar?.setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_26010)!!)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The cast requires the route to resolve to a Fragment; any other result throws here,
        // before anything is added.
        val fragment = Router.instance.navigation(context, "/renewlibrary/RechargeManageFragment", null) as Fragment
        fragments.add(fragment)
        // This adds rather than replaces, so each run of initOther places one more fragment in the
        // container and one more entry in fragments.
        transaction.add(com.ww.renewlibrary.R.id.container, fragment)
        transaction.commit()
    }

    private val fragments: ArrayList<Fragment> = ArrayList()
}
