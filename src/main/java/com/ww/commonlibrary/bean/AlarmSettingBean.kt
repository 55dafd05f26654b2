package com.ww.commonlibrary.bean

/**
 * APP报警设置: receive, ring, shake, and the daily time window (HH:mm) unless fullDay.
 */
class AlarmSettingBean {
    var receiveMessage = false
    var ring = false
    var shake = false
    var fullDay = false
    var startTime: String? = null
    var endTime: String? = null
    var startTimeSecond: Long = 0
    var endTimeSecond: Long = 0
}
