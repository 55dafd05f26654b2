/*
 * Holds one device's speed limit, its three warning switches, IMEI and phone number.
 */
package com.ww.commonlibrary.bean.devices

/**
 * 设备设置 (超速上限 km/h, 开关门报警 1/0)
 */
class DeviceBriefBean {
    var speedLimit = 0
    var doorOpenWarn = 0
    var doorCloseWarn = 0
    var overspeedWarn = 0
    var imei: String? = null
    var deviceMobile: String? = null
}
