/*
 * Carries one time slot's timeId, online value, and start and end times.
 */
package com.midetec.bean

class ReplayBaseTimeStatus(
    var timeId: Long,//时间戳
    var online: Int,//是否在线
    var startTime: Long,
    var endTime: Long
)
