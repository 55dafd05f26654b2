/*
 * Holds refund details for one order: per-country fee and refund amount lists, payment modes and a
 * status code.
 */
package com.ww.commonlibrary.bean.renewal

class RefundAmount {
    var orderDetailId: String? = ""
    var month: String? = ""
    var fee: ArrayList<CountryPrices> = ArrayList()

    /**
     * 退款+服务使用费
     */
    var refundAmount: ArrayList<CountryPrices> = ArrayList()

    /**
     * 支付方式
     */
    var payMode: ArrayList<String> = ArrayList()

    var status = 0
}
