/*
 * Holds an ip and a domain, both nullable text.
 */
package com.ww.commonlibrary.bean.devices

/**
 * 设备型号对应的指令面信息
 */
class DeviceModelOfInstructBean {
    var ip: String? = null
    var domain: String? = null
}
