/*
 * Holds device totals for all, online, offline and expired devices, as ints.
 */
package com.ww.commonlibrary.bean.devices

/**
 * 设备总数
 */
class DeviceCount {
    var total = 0
    var onlineTotal = 0
    var offlineTotal = 0
    var expiredTotal = 0
}
