package com.ww.commonlibrary.bean.purchase

/**
 * 可购买的设备型号
 */
class PurchaseDeviceInfoBean {
    var deviceGenreId: String? = null
    var deviceGenre: String? = null
}
