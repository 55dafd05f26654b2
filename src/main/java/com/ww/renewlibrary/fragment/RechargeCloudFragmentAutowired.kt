/*
 * Copies route arguments into RechargeCloudFragment's injectable fields. Each key is read with the
 * field's current value as default, so a missing key keeps the initial value. arguments is read
 * with !!, so a fragment without arguments throws when inject runs.
 */
package com.ww.renewlibrary.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RechargeCloudFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target that is not a RechargeCloudFragment.
        val substitute = target as RechargeCloudFragment
        substitute.imei = substitute.arguments!!.getString("imei", substitute.imei)
        substitute.deviceName = substitute.arguments!!.getString("deviceName", substitute.deviceName)
        substitute.date = substitute.arguments!!.getString("date", substitute.date)
        substitute.needFinish = substitute.arguments!!.getBoolean("needFinish", substitute.needFinish)
        substitute.isFirstPay = substitute.arguments!!.getBoolean("isFirstPay", substitute.isFirstPay)
        substitute.lat = substitute.arguments!!.getDouble("lat", substitute.lat)
        substitute.lng = substitute.arguments!!.getDouble("lng", substitute.lng)
    }
}
