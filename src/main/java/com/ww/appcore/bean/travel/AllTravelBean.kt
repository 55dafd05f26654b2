/*
 * Holds one period's track totals: start and end times, trip and stay totals each with display
 * text, average speed, mileage and the end addresses.
 */
package com.ww.appcore.bean.travel

/**
 * 轨迹统计
 */
class AllTravelBean {
    var startTime: Long = 0
    var endTime: Long = 0
    var tripTimeTotal: Long = 0
    var tripTimeTotalDesc: String? = null
    var stayTimeTotal: Long = 0
    var stayTimeTotalDesc: String? = null
    var speedAvg: String? = null
    var mileageTotal: String? = null
    var startAddress: String? = null
    var endAddress: String? = null
}
