/*
 * Holds the email alarm settings: address, verification code, the two flags, and the time window
 * both as text and as a Long.
 */
package com.ww.commonlibrary.bean

/**
 * 邮箱报警设置, receiveMessage and fullDay are 1 on, 0 off
 */
class AlarmEmailSettingBean {
    var email: String? = null
    var verificationCode: String? = null
    var receiveMessage: Int? = null
    var fullDay: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var startTimeSecond: Long = 0
    var endTimeSecond: Long = 0
}
