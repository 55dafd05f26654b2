/*
 * Copies the "filter" intent extra into BatchRechargeActivity.filter during ARouter injection,
 * after fetching a SerializationService through ServiceLocator.
 */
package com.ww.deviceaboutlibrary

import app.functions.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `BatchRechargeActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.getService(
            SerializationService::class.java) as SerializationService?
        val target: BatchRechargeActivity = `object` as BatchRechargeActivity
        // A missing key, a null value or null extras leave filter as it was, "" by default.
        target.filter = target.intent.extras?.getString("filter", target.filter)?: target.filter
    }

    private var serializationService: SerializationService? = null
}
