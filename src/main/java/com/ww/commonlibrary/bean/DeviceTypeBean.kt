/*
 * Holds only a device type's name, nullable until set.
 */
package com.ww.commonlibrary.bean

/**
 * 设备型号
 */
class DeviceTypeBean {
    var typeName: String? = null
}
