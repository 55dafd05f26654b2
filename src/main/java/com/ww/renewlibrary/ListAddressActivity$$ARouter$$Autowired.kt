/*
 * Fills a ListAddressActivity's lat and lng from the intent's double extras of the same names.
 */
package com.ww.renewlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

open class `ListAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as ListAddressActivity
        // getDoubleExtra returns the default when the key is missing, so an absent extra keeps the
        // current value, 0.0 unless set before.
        substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)
        substitute.lng = substitute.intent.getDoubleExtra("lng", substitute.lng)
    }
}
