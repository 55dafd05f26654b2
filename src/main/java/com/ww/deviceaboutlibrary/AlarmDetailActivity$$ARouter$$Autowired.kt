/*
 * Copies the "id" intent extra into AlarmDetailActivity.deviceId when ARouter injects the
 * activity, and looks up a SerializationService through ServiceLocator on each inject call.
 */
package com.ww.deviceaboutlibrary

import app.functions.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AlarmDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.getService(
            SerializationService::class.java) as SerializationService?
        val target: AlarmDetailActivity = `object` as AlarmDetailActivity
        // Null extras, a missing "id" key or a null value all leave deviceId unchanged.
        target.deviceId = target.intent.extras?.getString("id", target.deviceId)?: target.deviceId
    }

    private var serializationService: SerializationService? = null
}
