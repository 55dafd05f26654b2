/*
 * Fills MapSelectAddressActivity's lat, lng and isFirstPage from the launching intent's extras of
 * the same names, and keeps each field's current value when its extra is absent.
 */
package com.ww.renewlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `MapSelectAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any object other than this
        // activity.
        val activity = target as MapSelectAddressActivity
        activity.lat = activity.intent.getDoubleExtra("lat", activity.lat)
        activity.lng = activity.intent.getDoubleExtra("lng", activity.lng)
        activity.isFirstPage = activity.intent.getBooleanExtra("isFirstPage", activity.isFirstPage)
    }
}
