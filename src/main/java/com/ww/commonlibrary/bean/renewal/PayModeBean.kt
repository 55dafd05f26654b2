/*
 * Holds a pay mode's code, its discount style and its subscription flag.
 */
package com.ww.commonlibrary.bean.renewal

/**
 * 支付方式
 */
class PayModeBean {
    var code: String? = null
    var discountStyle = 0

    /** 1: supports subscription */
    var supportSubscription = 0
}
