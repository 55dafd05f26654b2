/*
 * Hosts a device list for switching devices. initOther sets the title, copies the incoming extras
 * with "isCheckDevice" set to true, gets a Fragment from Router for "/mainlibrary/ListFragment"
 * and adds it to the R.id.fragment container with the tag "frag".
 */
package com.ww.deviceaboutlibrary

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import app.binding.FrameBindingImpl as ActivitySwitchDeviceBinding
import app.navigation2.Router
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

    override fun initOther() {
        this.setupTitleBar(this.getStringRes(BaseR.string.string_ww_25106))
        com.bumptech.glide.request.transition.a_2.j()
        // Copying leaves the intent's own extras untouched; an intent without extras yields a
        // bundle holding only the flag.
        val bundle = Bundle(intent.extras ?: Bundle())
        bundle.putBoolean("isCheckDevice", true)
        // The cast throws if the router returns anything other than a Fragment.
        fragment = Router.navigate("/mainlibrary/ListFragment", bundle) as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment, fragment!!, "frag")
        transaction.show(fragment!!)
        // Commits even after the state has been saved, in which case the transaction is not
        // restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super<AppBaseActivity>.onDestroy()
    }
}
