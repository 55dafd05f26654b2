package com.ww.deviceaboutlibrary

import android.os.Bundle
import app.binding.SimpleFrameBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.datepicker.e_2
import com.ww.commonlibrary.AppBaseActivity
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment

@Route(path = "/deviceaboutlibrary/AlarmListSingleDeviceActivity")
class AlarmListSingleDeviceActivity : AppBaseActivity() {
    var messageListFragment: AlarmMessageListFragment? = null
   /**
    * Set by the ARouter injector from the "imei" extra; stays "" when none is passed.
    */
   @JvmField
    var deviceImei = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_list_single_device
    }

    override fun initView() {
        val binding: SimpleFrameBinding? = getBinding()
    }

    override fun initListener() {}

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25024))?.apply {
            // The "sx" key ties this icon to the click handler below; both calls must use the same
            // string.
            addRightIcon(com.ww.yfbaselibrary.R.mipmap.yf_icon_sx, "sx")
            setRightViewClick("sx", e_2(this@AlarmListSingleDeviceActivity,23))
        }
        // The imei reaches the list fragment only through this bundle, under the "imei" key.
        val bundle = Bundle()
        bundle.putString("imei",deviceImei)
        val router = com.bumptech.glide.request.transition.a_2.j()
        // The cast requires the route to resolve to an AlarmMessageListFragment; a null or
        // different result throws here.
        messageListFragment = router.navigation("/deviceaboutlibrary/AlarmMessageListFragment", bundle) as AlarmMessageListFragment
        val fragmentManager = supportFragmentManager
        val beginTransaction = androidx.fragment.app.a_2(fragmentManager)
        beginTransaction.c(R.id.fragment, messageListFragment!!, "frag", 1)
        beginTransaction.n(messageListFragment!!)
        beginTransaction.h()
    }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }
}
