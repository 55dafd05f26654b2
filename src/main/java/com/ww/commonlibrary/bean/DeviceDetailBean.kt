/*
 * Holds a device's details and, in the nested DeviceStatusBean, its latest status; that nested
 * bean carries lat and lng as text, unlike the Double coordinates of the alarm and POI beans.
 */
package com.ww.commonlibrary.bean

/**
 * 设备详情与实时位置
 */
class DeviceDetailBean {
    var imei: String? = null
    var name: String? = null
    var carOwner: String? = null
    var deviceMobile: String? = null
    var licenseNumber: String? = null
    var vin: String? = null

    /** s */
    var activateTime: Long = 0

    /** s */
    var platformEndtime: Long = 0
    var chargeStatus = 0
    var iconId = 0

    /** 1: wireless device */
    @get:JvmName("getIsWireless")
    @set:JvmName("setIsWireless")
    var isWireless = 0
    var isHasCloudService = false
    var cloudEndTime: Long? = null
    var deviceTypeBean: DeviceTypeBean? = null
    var deviceStatusBean: DeviceStatusBean? = null

    /**
     * 实时状态
     */
    class DeviceStatusBean {
        var gpsTime: Long = 0
        var heartTime: Long = 0
        var speed = 0
        var course = 0
        var status = 0
        var lat: String? = null
        var lng: String? = null
        var isAccStatus = false
    }
}
