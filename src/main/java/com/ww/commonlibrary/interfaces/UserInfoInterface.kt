package com.ww.commonlibrary.interfaces

import com.ww.commonlibrary.bean.login.UserInfo

/** Receives the signed-in user's info read back from the local store. */
fun interface UserInfoInterface {
    fun result(info: UserInfo?)
}
