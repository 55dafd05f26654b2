/*
 * Fills ThirdWebViewActivity's url, title and outTradeNo from the launching intent's string extras
 * of the same names. If the intent has no extras bundle, or a key is missing, the field keeps its
 * current value, which is an empty string unless set earlier. initOther uses url and title, so
 * injection must come before it.
 */
package com.ww.renewlibrary.activity

import app.functions.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ThirdWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.getService(SerializationService::class.java)
        val substitute = `object` as ThirdWebViewActivity
        // With extras present but no "url" key, getString returns the fallback, so url stays "".
        substitute.url =
                (if (null == substitute.intent.extras) substitute.url else substitute.intent.extras!!.getString(
                    "url",
                    substitute.url
                )
                        )
        substitute.title =
                (if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString(
                    "title",
                    substitute.title
                )
                        )
        // Only injected here; nothing in the activity reads it.
        substitute.outTradeNo =
                (if (null == substitute.intent.extras) substitute.outTradeNo else substitute.intent.extras!!.getString(
                    "outTradeNo",
                    substitute.outTradeNo
                )
                        )
    }
}
