package com.ww.loginbaselibrary.service

import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/** A third-party login (e.g. Google sign-in) offered on the login screen, found through the router. */
interface LoginHelperInterface : IProvider {
    companion object {
        /** Result bundle key of the account's e-mail. */
        const val FIELD_EMIAL = "FIELD_EMIAL"

        /** Result bundle key of the login's token. */
        const val FIELD_TOKEN = "FIELD_TOKEN"
    }

    /** Which login this is; the login screen shows its button for type 0. */
    fun loginType(): Int

    /** Whether the service behind this login can be used on this phone. */
    fun isApiServiceAvailable(): Boolean

    /** Called before each login starts. */
    fun prepare()

    /** Opens the login; the outcome goes to the callback given to [registerResult]. */
    fun startLogin()

    /** Registers, while [activity] starts, where login outcomes are sent. */
    fun registerResult(activity: ComponentActivity, callback: LoginResultInterface)
}
