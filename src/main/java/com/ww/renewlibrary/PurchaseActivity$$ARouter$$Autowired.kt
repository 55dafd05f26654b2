/*
 * Copies route extras into a PurchaseActivity: it fetches a SerializationService from
 * ServiceLocator, then reads the "lat" and "lng" extras into latitude and longitude.
 */
package com.ww.renewlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import app.functions.ServiceLocator

class `PurchaseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as PurchaseActivity
        // When an extra is absent the field keeps its current value, which is 0.0 by default.
        substitute.latitude = substitute.intent.getDoubleExtra("lat", substitute.latitude)
        substitute.longitude = substitute.intent.getDoubleExtra("lng", substitute.longitude)
    }
}
