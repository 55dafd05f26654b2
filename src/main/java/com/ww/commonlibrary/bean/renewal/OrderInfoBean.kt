/*
 * Holds a created order's trade number and redirect URL, plus a client secret, customer id and two
 * keys, all as text.
 */
package com.ww.commonlibrary.bean.renewal

/**
 * 创建的支付订单
 */
class OrderInfoBean {
    var outTradeNo: String? = null
    var redirectUrl: String? = null
    var clientSecret: String? = null
    var customerId: String? = null
    var ephemeralKey: String? = null
    var publishableKey: String? = null
}
