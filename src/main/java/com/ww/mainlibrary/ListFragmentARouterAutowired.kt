/*
 * Reads isCheckDevice from a ListFragment's arguments bundle into the fragment, using its current
 * value as the default, after looking up a SerializationService through ServiceLocator.
 */
package com.ww.mainlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.functions.ServiceLocator

open class `ListFragment$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.getService(
      SerializationService::class.java
    ) as SerializationService?
    target as ListFragment
    target.isCheckDevice = target.getArguments()!!.getBoolean("isCheckDevice", target.isCheckDevice)
  }

}
