package com.ww.loginbaselibrary.service

import android.os.Bundle

/** Told the outcome of a third-party login of [loginType]: on success [bundle] holds its fields. */
interface LoginResultInterface {
    fun result(loginType: Int, success: Boolean, message: String?, bundle: Bundle?)
}
