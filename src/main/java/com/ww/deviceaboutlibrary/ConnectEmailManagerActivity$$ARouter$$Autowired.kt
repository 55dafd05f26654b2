/*
 * Copies the imei, deviceName and expireTime string extras of the launching Intent into the
 * matching fields of the ConnectEmailManagerActivity passed to inject.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `ConnectEmailManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as ConnectEmailManagerActivity
        // Each field keeps its current value when there are no extras or its key holds null. The
        // three reads are independent, so an Intent that carries only some keys fills only those
        // fields.
        substitute.imei =
            substitute.intent.getExtras()?.getString("imei", substitute.imei) ?: substitute.imei
        substitute.deviceName =
            substitute.intent.getExtras()?.getString("deviceName", substitute.deviceName)
                ?: substitute.deviceName
        substitute.expireTime =
            substitute.intent.getExtras()?.getString("expireTime", substitute.expireTime)
                ?: substitute.expireTime
    }
}
