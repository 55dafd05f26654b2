/*
 * Fills ReplayActivity's deviceName and imei from the launching intent's extras when the router
 * injects the activity. If there are no extras or the key is absent, the field keeps its current
 * value.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `ReplayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than a
        // ReplayActivity.
        val activity = `object` as ReplayActivity
        activity.deviceName =
            if (activity.getIntent().getExtras() == null) activity.deviceName else activity.getIntent()
                .getExtras().getString("deviceName", activity.deviceName)
        activity.imei =
            if (activity.getIntent().getExtras() == null) activity.imei else activity.getIntent()
                .getExtras().getString("imei", activity.imei)
    }
}
