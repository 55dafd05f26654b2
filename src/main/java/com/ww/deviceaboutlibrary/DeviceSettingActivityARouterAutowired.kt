/*
 * ARouter injector for DeviceSettingActivity that reads the imei, deviceType and iconType strings
 * from the intent extras. When the intent has no extras, or a key is missing, each field keeps the
 * value it already had.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `DeviceSettingActivity$$ARouter$$Autowired`:ISyringe {
    //声明一个序列化对象
    private var serializationService:SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val t:DeviceSettingActivity = `object` as DeviceSettingActivity
        t.imei = if(t.intent.extras == null) t.imei else t.intent.extras?.getString("imei",t.imei)
        t.deviceType = if(t.intent.extras == null) t.deviceType else t.intent.extras?.getString("deviceType",t.deviceType)
        t.iconType = if(t.intent.extras == null) t.iconType else t.intent.extras?.getString("iconType",t.iconType)
    }
}
