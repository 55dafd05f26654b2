package com.ww.commonlibrary.utils.arouterservices

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The push module's service, found by the route /pushgooglelibrary/PushGoogleHelperInterface. */
interface PushGoogleHelperInterface : IProvider {
    /** Starts the push service for the app. */
    fun initializeApp(context: Context)

    /** Asks for this install's push token; [callback] gets it, or null when there is none. */
    fun getToken(context: Context, callback: (String?) -> Unit)
}
