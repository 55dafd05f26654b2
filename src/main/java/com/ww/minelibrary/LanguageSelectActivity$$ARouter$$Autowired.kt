/*
 * Copies the isSelectIp boolean from the launching Intent's extras onto a LanguageSelectActivity
 * when inject is called, keeping the field's current value as the default.
 */
package com.ww.minelibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `LanguageSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute: LanguageSelectActivity =
            target as LanguageSelectActivity
        // If the extra is absent, isSelectIp keeps the value it already had, false unless set
        // earlier.
        substitute.isSelectIp =
            substitute.getIntent().getBooleanExtra("isSelectIp", substitute.isSelectIp)
    }
}
