package com.ww.commonlibrary.bean

/** An icon loaded from [url], with the image shown while it loads ([holder]) and on failure ([error]). */
class IconBean(
    var url: String? = null,
    var holder: Int? = null,
    var error: Int? = null,
)
