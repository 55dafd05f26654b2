/*
 * Fills a MapAddressSearchActivity's lat and lng from the same-named double extras of its intent.
 * It throws ClassCastException for any other target type.
 */
package com.ww.renewlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

open class `MapAddressSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as MapAddressSearchActivity
        // A missing key leaves the field at its current value, 0.0 by default.
        substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)
        substitute.lng = substitute.intent.getDoubleExtra("lng", substitute.lng)
    }
}
