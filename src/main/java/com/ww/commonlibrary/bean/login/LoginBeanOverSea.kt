package com.ww.commonlibrary.bean.login

/**
 * 登录/注册结果
 */
class LoginBeanOverSea {
    var appLoginToken: String? = null
    var loginType = 0

    /** Devices bound to the account */
    var bindImeis: List<String>? = null
    var needMerge = 0
}
