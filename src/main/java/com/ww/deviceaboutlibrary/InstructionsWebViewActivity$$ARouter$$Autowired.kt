/*
 * Copies the "url" and "title" intent extras into an InstructionsWebViewActivity. Each field keeps
 * its current value when there are no extras or its key is missing.
 */
package com.ww.deviceaboutlibrary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InstructionsWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as InstructionsWebViewActivity
        target.url = if (target.intent.extras == null) target.url else target.intent.extras!!.getString("url", target.url)
        target.title = if (target.intent.extras == null) target.title else target.intent.extras!!.getString("title", target.title)
    }
}
