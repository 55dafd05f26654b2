package com.ww.commonlibrary.bean

/**
 * 轨迹
 */
class ReplayBean {
    var imei: String? = null
    var name: String? = null
}
