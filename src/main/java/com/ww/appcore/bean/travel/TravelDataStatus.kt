/*
 * Holds one time span with its id and an online flag kept as an int.
 */
package com.ww.appcore.bean.travel

/**
 * 一段时间是否在线; times s
 */
class TravelDataStatus {
    var timeId: Long = 0
    var online = 0
    var startTime: Long = 0
    var endTime: Long = 0
}
