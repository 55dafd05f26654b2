package com.ww.commonlibrary.bean

/**
 * 推送/广告详情: an ad of the home screen's ad dialog; content is its page (HTML).
 */
class CommonAdBean {
    var content: String? = null
}
