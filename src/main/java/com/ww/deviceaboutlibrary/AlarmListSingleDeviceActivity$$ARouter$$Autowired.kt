/*
 * Copies the "imei" intent extra into AlarmListSingleDeviceActivity.deviceImei during ARouter
 * injection, after looking up a SerializationService through ServiceLocator.
 */
package com.ww.deviceaboutlibrary

import app.functions.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AlarmListSingleDeviceActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.getService(
            SerializationService::class.java
        ) as SerializationService?
        val target: AlarmListSingleDeviceActivity = `object` as AlarmListSingleDeviceActivity
        // When extras are null, or "imei" is missing or null, deviceImei keeps its current value.
        target.deviceImei = target.intent.extras?.getString("imei",target.deviceImei)?: target.deviceImei
    }

    private var serializationService: SerializationService? = null
}
