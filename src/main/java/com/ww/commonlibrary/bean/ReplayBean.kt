package com.ww.commonlibrary.bean

/**
 * 轨迹
 */
class ReplayBean {
    var imei: String? = null
    var name: String? = null
    /** The track's points, oldest first. */
    var histories: List<com.ww.mapllibrary.utils.map.bean.DeviceStatus>? = null
}
