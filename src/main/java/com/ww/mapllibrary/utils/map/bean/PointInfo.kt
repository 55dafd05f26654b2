package com.ww.mapllibrary.utils.map.bean

/**
 * One point of a replayed track: its position, heading, the server's record of it (bean) and its
 * neighbours (the previous point, and the previous and next points that are not interpolated).
 */
class PointInfo {
    var lat = 0.0
    var lng = 0.0
    var rotate = 0f
    var bean: DeviceStatus? = null
    var lastNode: PointInfo? = null
    var lastRealNode: PointInfo? = null
    var nextRealNode: PointInfo? = null
    var isVirtualPoint = false
    var isStartPoint = false
    var isEndPoint = false
    /** Its number along the track, the device status and GPS time (s) the server gave, and the metres driven up to it. */
    var number = 0
    var status: String? = null
    var gpsTime = 0L
    var distance = 0f
    /** For an interpolated point, the real point it stands for. */
    var realBean: PointInfo? = null

    fun latLng(): LatLngCommon = LatLngCommon(lat, lng)
}
