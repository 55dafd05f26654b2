package com.ww.commonlibrary.bean.devices

/**
 * 设备地址: the street address of a device's last position.
 */
class BaseDataAddress {
    var address: String? = null
}
