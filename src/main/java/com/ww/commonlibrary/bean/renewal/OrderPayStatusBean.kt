/*
 * Holds a status code, an end-time text and an expiry time.
 */
package com.ww.commonlibrary.bean.renewal

/**
 * 最近支付记录状态
 */
class OrderPayStatusBean {
    var status = 0
    var endTimeDesc: String? = null

    /** s */
    var statusExpireTime: Long = 0
}
