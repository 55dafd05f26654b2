/*
 * Copies MapFragment's showBindDevice from the fragment's argument Bundle under key
 * isShowBindDevice and keeps the field's current value when the key is absent. It also fetches a
 * SerializationService from ARouter.
 */
package com.ww.mainlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MapFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as MapFragment
        substitute.showBindDevice =
            substitute.arguments!!.getBoolean("isShowBindDevice", substitute.showBindDevice)
    }
}
