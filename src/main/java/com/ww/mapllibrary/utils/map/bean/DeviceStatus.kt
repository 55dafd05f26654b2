package com.ww.mapllibrary.utils.map.bean

/**
 * What the server reports for one track point that a replay marks: whether the device stayed
 * there (stayFlag 1), the stay's start and end (s) and length (s), its address, and the number of
 * the stop along the track.
 */
class DeviceStatus {
    var stayFlag = 0
    var stayStartTime = 0L
    var stayEndTime = 0L
    var stayDuration = 0L
    var mAddress: String? = null
    var stopNum = 0
    /** The point itself: position (as the server sends it, text), status, GPS time (s) and speed (km/h). */
    var lat: String? = null
    var lng: String? = null
    var status: String? = null
    var gpsTime = 0L
    var speed = 0.0
}
