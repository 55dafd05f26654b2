/*
 * Copies the "imei" intent extra into ElectricFenceActivity.imei during ARouter injection, keeping
 * the current value when there are no extras or the key is absent.
 */
package com.ww.deviceaboutlibrary

import app.functions.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ElectricFenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as ElectricFenceActivity
        if (substitute.intent.extras == null){
            substitute.imei = substitute.imei
        }else{
            substitute.imei = substitute.intent.extras?.getString("imei", substitute.imei)
        }

    }
}
