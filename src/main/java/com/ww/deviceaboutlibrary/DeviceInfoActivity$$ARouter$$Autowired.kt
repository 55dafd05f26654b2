/*
 * Sets the imei field of a DeviceInfoActivity from the launching Intent's extras. The current
 * value is kept when there are no extras or the key holds null.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `DeviceInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as DeviceInfoActivity
        substitute.imei =
            substitute.intent.getExtras()?.getString("imei", substitute.imei) ?: substitute.imei
    }
}
