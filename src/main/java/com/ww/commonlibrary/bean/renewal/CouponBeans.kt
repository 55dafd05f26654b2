package com.ww.commonlibrary.bean.renewal

/**
 * 优惠券; couponType 1 or 2, discount in percent, duration s
 */
class CouponBeans {
    var id: String? = null
    /** 1: usable with every meal; otherwise only with the meal ids in supportCombos */
    var supportAllCombos = 0
    var supportCombos: List<String> = ArrayList()
    var couponType = 0
    var discount = 0
    var duration: Long = 0
}
