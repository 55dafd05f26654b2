/*
 * Describes one auto-renewal subscription, built either from a subscription id alone or from
 * device name, imei, end time and next renewal time. Equality and hash code rest only on
 * subscriptionId, so lookups in sets or lists match beans by id even when other fields differ.
 */
package com.ww.commonlibrary.bean.renewal

class RenewalAutoBean {

    /** 订阅id */
    var subscriptionId: String? = ""

    /** 订阅状态；2.取消订阅 3.重新订阅   4.初次订阅  5.失败，取消原因有note*/
    var note: String? = null
    var endTime = 0L
    var canCancel: String? = ""
    var nextRenewalTime = 0L

    /** 设备名称 */
    var deviceName: String? = ""

    /** 订阅名称 */
    var subscriptionName: String? = ""

    var imei: String? = ""

    constructor(subscriptionId: String?) {
        this.subscriptionId = subscriptionId
    }

    constructor(
        deviceName: String?,
        imei: String?,
        endTime: Long,
        nextRenewalTime: Long
    ) {
        this.deviceName = deviceName
        this.imei = imei
        this.endTime = endTime
        this.nextRenewalTime = nextRenewalTime
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes keeps a subclass instance from counting as equal.
        if (other?.javaClass != RenewalAutoBean::class.java) return false

        other as RenewalAutoBean

        // Two beans whose ids are both null count as equal, and hashCode maps null to 0 to stay
        // consistent with that.
        return subscriptionId == other.subscriptionId
    }

    override fun hashCode(): Int {
        return subscriptionId?.hashCode() ?: 0
    }

}
