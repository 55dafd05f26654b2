package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "imei" intent extra into a RegionalChoiceActivity. With no extras, or no such key,
 * the activity keeps its current imei.
 */
class `RegionalChoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as RegionalChoiceActivity
        target.imei = if (target.intent.extras == null) target.imei else target.intent.extras!!.getString("imei", target.imei)
    }
}
