/*
 * Holds one free-subscription claim: device, apply time, gift duration, review state, remarks, and
 * screenshot URLs in a list that starts empty rather than null.
 */
package com.ww.commonlibrary.bean

/**
 * 反馈领取记录
 */
class FreeSubscriptionBean {
    var imei: String? = null

    /** s */
    var applyTime: Long = 0
    var giftDuration = 0

    /** "-1" rejected, "1" passed */
    var reviewStatus: String? = null
    var remarks: String? = null
    var screenshotUrl: List<String> = ArrayList()
}
