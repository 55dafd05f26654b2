/*
 * Copies the "iconType" and "imei" string extras from the launch intent into a SwitchIconActivity,
 * keeping the current values when the extras or the keys are missing.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `SwitchIconActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws ClassCastException for any other kind of target.
        val substitute = target as SwitchIconActivity
        substitute.iconType = substitute.intent.extras?.getString("iconType", substitute.iconType)?:substitute.iconType
        substitute.imei = substitute.intent.extras?.getString("imei", substitute.imei)?:substitute.imei
    }
}
