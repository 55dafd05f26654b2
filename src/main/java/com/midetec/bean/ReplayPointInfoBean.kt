/*
 * Holds one track point. Coordinates, address, stay details and mileage are strings. Course,
 * speed, location type, device status and acc status are ints. GPS and heart times are longs.
 */
package com.midetec.bean

@Deprecated("废弃")
class ReplayPointInfoBean {
    var lng: String? = null
    var lat: String? = null
    var course = 0
    var speed = 0

    //地址
    var address: String? = null

    //定位类型
    var locationType = 0

    //自定义
    var stayFlag: String? = null
    var stayDuration: String? = null
    var stayStartTime: Long = 0
    var stayEndTime: Long = 0
    var mileage: String? = null

    //设备状态
    var status = 0
    var accStatus = 0
    var gpsTime: Long = 0
    var heartTime: Long = 0
}
