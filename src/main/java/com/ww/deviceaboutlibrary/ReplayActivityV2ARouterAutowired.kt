/*
 * Copies intent extras into a ReplayActivityV2: each of deviceName, imei and iconType is replaced
 * by its extra when present and keeps its current value otherwise. It also looks up a
 * SerializationService through ServiceLocator and stores it.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `ReplayActivityV2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as ReplayActivityV2
        // getString falls back to the current value for a missing or null key, and the elvis
        // covers a missing extras bundle.
        substitute.deviceName = substitute.intent.extras?.getString("deviceName", substitute.deviceName)?: substitute.deviceName
        substitute.imei = substitute.intent.extras?.getString("imei", substitute.imei)?: substitute.imei
        substitute.iconType = substitute.intent.extras?.getString("iconType", substitute.iconType)?: substitute.iconType
    }
}
