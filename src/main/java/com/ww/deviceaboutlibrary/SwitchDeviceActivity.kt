package com.ww.deviceaboutlibrary

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.deviceaboutlibrary.databinding.ActivitySwitchDeviceBinding
import com.ww.yfbaselibrary.R as BaseR

/**
 * 切换设备.
 */
@Route(path = "/deviceaboutlibrary/SwitchDeviceActivity")
class SwitchDeviceActivity : AppBaseActivity() {
    @JvmField
    var imei: String = ""
    var fragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_switch_device
    }

    override fun initView() {
        val binding = getBinding() as ActivitySwitchDeviceBinding
    }

    override fun initListener() {
    }

    override fun loadData() {
    }

    /**
     * Hosts the fragment routed at "/mainlibrary/ListFragment", passing it a copy of this
     * activity's extras.
     */
    override fun initOther() {
        this.setupTitleBar(this.getStringRes(BaseR.string.string_ww_25106))
        val routerHelper = com.bumptech.glide.request.transition.a_2.j()
        // The copy carries every extra, including "imei", and adds isCheckDevice = true for the
        // list fragment.
        val bundle = Bundle(intent.extras)
        bundle.putBoolean("isCheckDevice", true)
        fragment = routerHelper.getFragment("/mainlibrary/ListFragment", bundle) as Fragment
        val transaction = androidx.fragment.app.a_2(supportFragmentManager)
        transaction.c(R.id.fragment, fragment!!, "frag", 1)
        transaction.n(fragment!!)
        transaction.h()
    }

    override fun onDestroy() {
        super<AppBaseActivity>.onDestroy()
    }
}
