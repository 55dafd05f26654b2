package com.ww.commonlibrary.bean

/**
 * 绑定的设备
 */
class DeviceBean {
    var imei: String? = null
    var deviceName: String? = null
    var activeTime: Long = 0
    var platEndTime: Long = 0
    var chargeStatus = 0

    /** 1, 2: a coupon applies */
    var couponType = 0

    /** -1: no discount */
    var discount = -1
    var isFirstPay = false

    /** Display text (local) */
    var dateStr: String? = null

    /** 1: renewable in the app; otherwise the dealer (contactUser, contactTel) renews it */
    var renewable = 0
    var zyRenewUrl: String? = null
    var typeCategory: String? = null
    var contactUser: String? = null
    var contactTel: String? = null
}
