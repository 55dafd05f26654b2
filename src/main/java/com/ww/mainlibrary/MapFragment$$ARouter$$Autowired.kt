package com.ww.mainlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `MapFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java) as SerializationService?

        val substitute = target as MapFragment
        // Reads "isShowBindDevice", keeping the current value when absent. Arguments must not be
        // null.
        substitute.showBindDevice =
            substitute.arguments!!.getBoolean("isShowBindDevice", substitute.showBindDevice)
    }
}
