/*
 * Holds an ip, a domain and a port, all as nullable text.
 */
package com.ww.commonlibrary.bean.devices

/**
 * 用户配置的IP和服务器
 */
class IpPortBean {
    var ip: String? = null
    var domain: String? = null
    var port: String? = null
}
