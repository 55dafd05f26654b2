package com.ww.commonlibrary.bean.renewal

/**
 * 某币种的价格; the *Reveal fields are display text
 */
class CountryPrices {
    var code: String? = null
    var name: String? = null

    /** 货币符号 */
    var unit: String? = null
    var currentPrice: Double? = null
    var currentPriceReveal: String? = null
    var originalPriceReveal: String? = null
    var offPriceReveal: String? = null

    /** Order of the currencies; the lowest is shown first. */
    var priority = 0

    /** One currency is one entry: the lists of currencies and the plans' prices match by code. */
    override fun equals(other: Any?): Boolean = other is CountryPrices && other.code == code

    override fun hashCode(): Int = code?.hashCode() ?: 0
}
