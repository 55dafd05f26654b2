package com.ww.commonlibrary.bean

/**
 * 设备关联的邮箱账号
 */
class ConnectEmailBean {
    var relationId: String? = null
    var email: String? = null
    var loginTime: Long = 0

    /** 1: the device's primary account */
    var isPrimary = 0
}
