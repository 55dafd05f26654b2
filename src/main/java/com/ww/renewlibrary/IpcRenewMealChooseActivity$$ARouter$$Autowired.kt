/*
 * Copies the "imei" and "deviceName" string extras from an IpcRenewMealChooseActivity's intent
 * into its public fields. inject throws ClassCastException for any other target.
 */
package com.ww.renewlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

open class `IpcRenewMealChooseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as IpcRenewMealChooseActivity
        // If the extras are absent, or the key is missing or holds null, the field keeps its
        // current value, "" unless set earlier.
        substitute.imei = if (substitute.intent.extras == null) substitute.imei else substitute.intent.extras!!.getString("imei", substitute.imei)
        substitute.deviceName = if (substitute.intent.extras == null) substitute.deviceName else substitute.intent.extras!!.getString("deviceName", substitute.deviceName)
    }
}
