/*
 * Holds one share's email, photo, status text and free days.
 */
package com.ww.commonlibrary.bean.user

/**
 * 分享记录; status "1" redeemed
 */
class ShareRecordBean {
    var email: String? = null
    var photoUrl: String? = null
    var status: String? = null
    var freeDay = 0
}
