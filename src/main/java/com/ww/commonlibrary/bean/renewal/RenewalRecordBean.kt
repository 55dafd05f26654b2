/*
 * Holds one renewal order record: device, package, amounts kept as strings, order identifiers,
 * result status and times. Status values match the companion codes: 0 failed, 1 succeeded, 15
 * refunded.
 */
package com.ww.commonlibrary.bean.renewal

/**
 * 续费记录Bean
 */
class RenewalRecordBean {
    /** 设备名称 */
    var deviceName: String? = ""

    /** 套餐名称 */
    var comboName: String? = ""

    /** 套餐金额 */
    var countryPrice: CountryPrices? = null

    /** 设备id */
    var imei: String? = ""

    /** 订单号 */
    var orderNum: String? = ""

    /** 订单Id */
    var orderDetailId: String? = ""

    /** 状态;1.成功，0.失败，15.已退款*/
    var status = 0

    /** 失败原因 */
    var failureReason: String? = ""

    /** 下次续费时间 */
    var endTime = 0L

    /**
     * 0-一次性，1-连续包月
     */
    var recurring = 0

    /** 0-月套餐，1-云存储套餐 */
    var isCloudStorage = 0

    /**
     * 升级费用
     */
    var upgradePrice: String? = ""

    /**
     * 退款金额
     */
    var refundAmount: String? = ""

    /**
     * 原始费用
     */
    var originalPrice: String? = ""

    /**
     * 优惠金额
     */
    var preferentialAmount: String? = ""

    var supportRefund = 0

    /**
     * Named codes for the status field, so callers need not compare it against bare numbers.
     */
    companion object {
        /**  失败 */
        const val TYPE_FAIL = 0

        /**  成功 */
        const val TYPE_SUCCESS = 1

        /**  已退款 */
        const val TYPE_REFUNDED = 15

    }

    var orderTime = 0L
    var note: String? = null

}
