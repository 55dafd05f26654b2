/*
 * Holds one track point: position, heading, GPS time and speed, plus mileage and stay details that
 * arrive as text.
 */
package com.ww.appcore.bean.travel

/**
 * 轨迹点
 */
class TravelPointBean {
    var lat = 0.0
    var lng = 0.0
    var course = 0f
    var gpsTime: Long = 0
    var speed = 0
    var mileage: String? = null
    var stepMileage: String? = null
    var stayFlag: String? = null
    var stayDuration: String? = null
    var stayStartTime: Long = 0
    var stayEndTime: Long = 0
}
