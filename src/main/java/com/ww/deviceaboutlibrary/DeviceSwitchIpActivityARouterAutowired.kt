/*
 * ARouter injector for DeviceSwitchIpActivity that reads imei and deviceModelName from the intent
 * extras. Each field keeps its current value when there are no extras or the key is absent, and
 * initOther later passes deviceModelName to setDeviceType.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

class `DeviceSwitchIpActivity$$ARouter$$Autowired`:ISyringe {
    //声明一个序列化对象
    private var serializationService:SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val t:DeviceSwitchIpActivity = `object` as DeviceSwitchIpActivity
        t.imei = if(t.intent.extras == null) t.imei else t.intent.extras?.getString("imei",t.imei)
        t.deviceModelName = if(t.intent.extras == null) t.deviceModelName else t.intent.extras?.getString("deviceModelName",t.deviceModelName)
    }
}
