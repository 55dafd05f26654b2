/*
 * ARouter injector that copies the imei string and the isJump boolean from the launching intent
 * into DeviceModelSwitchActivity; if the intent has no extras or lacks a key, the activity's
 * current value is kept.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `DeviceModelSwitchActivity$$ARouter$$Autowired`:ISyringe {
    //声明一个序列化对象
    private var serializationService:SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val t:DeviceModelSwitchActivity = `object` as DeviceModelSwitchActivity
        t.imei = if(t.intent.extras == null) t.imei else t.intent.extras?.getString("imei",t.imei)
        t.isJump = t.intent.getBooleanExtra("isJump",t.isJump)
    }
}
