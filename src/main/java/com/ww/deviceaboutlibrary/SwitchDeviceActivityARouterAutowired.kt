/*
 * Sets SwitchDeviceActivity.imei from the "imei" intent extra when present and keeps its current
 * value otherwise; it also fetches a SerializationService through ServiceLocator into a field.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `SwitchDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as SwitchDeviceActivity
        substitute.imei = substitute.intent.extras?.getString("imei", substitute.imei)?: substitute.imei
    }
}
