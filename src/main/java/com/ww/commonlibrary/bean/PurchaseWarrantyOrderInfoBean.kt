/*
 * Holds one bought order: trade number, name, type and time, the device and old IMEI, logistics
 * text and link, plus the delivery address and the price in one currency as nested beans.
 */
package com.ww.commonlibrary.bean

import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.bean.renewal.CountryPrices

/**
 * 已购买的套餐/换机订单
 */
class PurchaseWarrantyOrderInfoBean {
    var outTradeNo: String? = null
    var name: String? = null

    /** "1", "2" */
    var orderType: String? = null

    /** s */
    var orderTime: Long = 0
    var deviceGenre: String? = null
    var deviceNum: String? = null
    var oldImei: String? = null
    var logistics: String? = null
    var logisticsUrl: String? = null
    var addressBean: UserAddressBean? = null
    var currencyPriceBean: CountryPrices? = null
}
