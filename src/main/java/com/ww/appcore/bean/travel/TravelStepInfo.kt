/*
 * Holds one step of a track between two point indexes, with its times as numbers and display text,
 * and its speeds, mileage and end addresses as text.
 */
package com.ww.appcore.bean.travel

/**
 * 一段行程 (status 1) 或停留; startIndex..endIndex index the points
 */
class TravelStepInfo {
    var status = 0
    var startIndex = 0
    var endIndex = 0
    var startTime: Long = 0
    var tripTime: Long = 0
    var tripTimeDesc: String? = null
    var stopTime: Long = 0
    var stopTimeDesc: String? = null
    var stopAccTime: Long = 0
    var stopAccTimeDesc: String? = null
    var speedAvg: String? = null
    var speedMax: String? = null
    var mileage: String? = null
    var startAddress: String? = null
    var endAddress: String? = null
}
