package com.ww.commonlibrary.bean.renewal

/**
 * 优惠券; couponType 1 or 2, discount in percent, duration s
 */
class CouponBeans {
    var couponType = 0
    var discount = 0
    var duration: Long = 0
}
