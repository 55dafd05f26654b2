/*
 * Copies the route extras into a RenewMealChooseActivity, following ARouter's ISyringe injection
 * contract. The target must be that activity, or the cast fails. String extras are read only when
 * the intent has an extras bundle, and every read falls back to the field's current value, so
 * fields keep their defaults when an extra is missing. Int, boolean and double extras use the
 * Intent getters with the same fallback.
 */
package com.ww.renewlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

open class `RenewMealChooseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(
            SerializationService::class.java
        ) as SerializationService?
        val thisActivity = target as RenewMealChooseActivity
        // getString with a default also returns the current value when the key is missing.
        thisActivity.imei = if (thisActivity.intent.extras == null) thisActivity.imei else thisActivity.intent.extras!!.getString(
            "imei",
            thisActivity.imei
        )
        thisActivity.deviceName =
            if (thisActivity.intent.extras == null) thisActivity.deviceName else thisActivity.intent.extras!!.getString(
                "deviceName",
                thisActivity.deviceName
            )
        thisActivity.date = if (thisActivity.intent.extras == null) thisActivity.date else thisActivity.intent.extras!!.getString(
            "date",
            thisActivity.date
        )
        thisActivity.ipcType = thisActivity.intent.getIntExtra("ipcType", thisActivity.ipcType)
        thisActivity.isFirstPay =
            thisActivity.intent.getBooleanExtra("isFirstPay", thisActivity.isFirstPay)
        thisActivity.lat = thisActivity.intent.getDoubleExtra("lat", thisActivity.lat)
        thisActivity.lng = thisActivity.intent.getDoubleExtra("lng", thisActivity.lng)
    }
}
