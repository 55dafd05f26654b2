/*
 * Pairs a device's name and imei with a payload of type T.
 */
package com.midetec.bean

class ReplayDeviceBean<T> {
    var name: String? = null
    var imei: String? = null
    var data: T? = null
}
