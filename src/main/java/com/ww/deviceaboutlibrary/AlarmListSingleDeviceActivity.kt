/*
 * Shows the alarm message list for one device. initOther sets a title bar whose "sx" icon runs
 * AlarmFilterClick. It then obtains an AlarmMessageListFragment from Router, with the device's
 * imei in a bundle, and adds it to the R.id.fragment container under the tag "frag".
 */
package com.ww.deviceaboutlibrary

import android.os.Bundle
import app.binding.SimpleFrameBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.alarm.AlarmFilterClick
import app.navigation2.Router
import com.ww.commonlibrary.AppBaseActivity
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment

@Route(path = "/deviceaboutlibrary/AlarmListSingleDeviceActivity")
class AlarmListSingleDeviceActivity : AppBaseActivity() {
    var messageListFragment: AlarmMessageListFragment? = null
   @JvmField
    var deviceImei = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_list_single_device
    }

    override fun initView() {
        val binding: SimpleFrameBinding? = getBinding() as SimpleFrameBinding?
    }

    override fun initListener() {}

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25024))?.apply {
            addRightIcon(com.ww.yfbaselibrary.R.mipmap.yf_icon_sx, "sx")
            setRightViewClick("sx", AlarmFilterClick(this@AlarmListSingleDeviceActivity))
        }
        val bundle = Bundle()
        bundle.putString("imei",deviceImei)
        // The cast throws if Router returns null or another type, so the !! uses below never meet
        // null.
        messageListFragment = Router.navigate("/deviceaboutlibrary/AlarmMessageListFragment", bundle) as AlarmMessageListFragment
        val fragmentManager = supportFragmentManager
        val beginTransaction = fragmentManager.beginTransaction()
        beginTransaction.add(R.id.fragment, messageListFragment!!, "frag")
        beginTransaction.show(messageListFragment!!)
        beginTransaction.commit()
    }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }
}
