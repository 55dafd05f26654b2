/*
 * Copies WarrantyActivity's routed lat and lng from the launching intent; when an extra is absent,
 * the field's current value is kept.
 */
package com.ww.renewlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `WarrantyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val activity = target as WarrantyActivity
        activity.lat = activity.intent.getDoubleExtra("lat", activity.lat)
        activity.lng = activity.intent.getDoubleExtra("lng", activity.lng)
    }
}
