package com.ww.commonlibrary.bean.warranty

import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.PayModeBean

/**
 * 换机套餐详情: the price of the change in each currency and the pay modes offered for it.
 */
class WarrantyPayBean {
    var totalPrices: ArrayList<CountryPrices>? = null
    var payModes: ArrayList<PayModeBean>? = null
}
