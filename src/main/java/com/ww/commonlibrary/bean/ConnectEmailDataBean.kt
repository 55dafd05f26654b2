package com.ww.commonlibrary.bean

/**
 * 关联邮箱列表, and whether this user may unbind others (1)
 */
class ConnectEmailDataBean {
    var unbindPermission: Int? = null
    var userCExtendBeans: List<ConnectEmailBean>? = null
}
