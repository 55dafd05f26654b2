package com.ww.commonlibrary.bean

import java.io.Serializable

/**
 * 地址解析结果: the address found at a map point (AddAddressActivity's "geoBean" extra).
 */
class GeoBean : Serializable {
    var address: String? = null
    var lat: String? = null
    var lng: String? = null
}
