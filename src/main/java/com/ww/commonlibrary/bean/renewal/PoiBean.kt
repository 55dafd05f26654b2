/*
 * Holds a point's id, name, icon and Double coordinates, all nullable.
 */
package com.ww.commonlibrary.bean.renewal

/**
 * 兴趣点
 */
class PoiBean {
    var id: String? = null
    var name: String? = null
    var icon: String? = null
    var lat: Double? = null
    var lng: Double? = null
}
