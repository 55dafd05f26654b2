/*
 * Fills the locationType field of a ChooseLocationTypeActivity from the extras of the Intent that
 * launched it when inject is called with that activity.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `ChooseLocationTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.getService(SerializationService::class.java) as SerializationService?
        val substitute = target as ChooseLocationTypeActivity
        // If there are no extras, or the key holds null, the current value (an empty string by
        // default) is kept, so a missing extra never clears the field.
        substitute.locationType =
            substitute.intent.getExtras()?.getString("locationType", substitute.locationType)
                ?: substitute.locationType
    }
}
