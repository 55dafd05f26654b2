/*
 * Holds one delivery address with its contact, tax and position as text; being Serializable, it
 * can travel in an Intent or Bundle.
 */
package com.ww.commonlibrary.bean.address

/**
 * 收货地址
 */
class UserAddressBean : java.io.Serializable {
    var id: String? = null
    var name: String? = null
    var phone: String? = null
    var address: String? = null
    var addressDetail: String? = null
    var tax: String? = null
    var taxDesc: String? = null
    var lat: String? = null
    var lng: String? = null

    /** 1: default address */
    var def = 0
}
