package com.ww.commonlibrary.bean

/**
 * 最新版本信息: whether a newer version appears and its version name.
 */
class AppVersionBean {
    var newAppears: Boolean? = null
    var version: String? = null
}
