/*
 * Holds one alarm's address, time, type, device, position, fence name and speed; the nullable lat
 * and lng can stay unset.
 */
package com.ww.commonlibrary.bean

/**
 * 单个报警详情
 */
class AlarmDetailBean {
    var address: String? = null

    /** ms */
    var alarmTime: Long = 0
    var alarmTypeBean: AlarmTypeBean? = null
    var deviceBean: DeviceBean? = null
    var lat: Double? = null
    var lng: Double? = null
    var fenceName: String? = null
    var speed = 0
}
