/*
 * Holds the order state as nullable text rather than an int.
 */
package com.ww.commonlibrary.bean.renewal

/**
 * 订单状态: "0", "1", "-1"
 */
class OrderStateBean {
    var code: String? = null
}
