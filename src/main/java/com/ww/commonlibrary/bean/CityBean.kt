/*
 * Holds one place as a text id and a name, both nullable.
 */
package com.ww.commonlibrary.bean

/**
 * 省/城市
 */
class CityBean {
    var id: String? = null
    var name: String? = null
}
