/*
 * Injects the "imei" intent extra into CheckFenceActivity.imei for ARouter, keeping the current
 * value when the extras or the key are missing.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `CheckFenceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as CheckFenceActivity
        // Both the getString default and the elvis branch fall back to the existing imei.
        substitute.imei = substitute.intent.extras?.run {
            getString("imei", substitute.imei)
        } ?: substitute.imei
    }
}
