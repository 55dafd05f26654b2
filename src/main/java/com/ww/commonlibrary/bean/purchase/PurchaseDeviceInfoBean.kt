package com.ww.commonlibrary.bean.purchase

import com.ww.commonlibrary.bean.renewal.CountryPrices

/**
 * 可购买的设备型号
 */
class PurchaseDeviceInfoBean {
    var deviceGenreId: String? = null
    var deviceGenre: String? = null
    var imgUrl: String? = null
    /** Country of the delivery address, as the server worked it out. */
    var iso: String? = null
    /** The device's price in each currency. */
    var totalPrices: List<CountryPrices>? = null
    /** What a meal saves in each currency. */
    var saveUpToPrices: List<CountryPrices>? = null
}
