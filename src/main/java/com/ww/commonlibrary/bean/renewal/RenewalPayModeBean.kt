/*
 * Holds the package lists offered for payment: a default list and a second list selected by
 * TYPE_120, plus payment timing, upgrade price differences and payable periods.
 */
package com.ww.commonlibrary.bean.renewal

/**
 * 套餐列表
 */
class RenewalPayModeBean {
    /**
     * 下次支付时间
     */
    var lastPayTimeMills:Long = 0

    var prices: List<RenewalBean> = ArrayList()
    var prices120s: ArrayList<RenewalBean> = ArrayList()
    var remainingDays120s = 0
    /**
     * 可支付周期
     */
    var payModes: List<PayModeBean>? = null
    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_120 = 120
    }

    /**
     * Any type other than TYPE_120 falls back to the default prices list.
     */
    fun getPriceByType(type: Int = TYPE_DEFAULT): List<RenewalBean>? {
        return when (type) {
            TYPE_120 -> {
                prices120s
            }
            else -> {
                prices
            }
        }
    }


    /**
     * 是否临近下次支付时间
     */
    var isPayNear = false
    var iso: String? = null

    /**
     * 升级价格差
     */
    var upgradePriceDiff: ArrayList<CountryPrices> = ArrayList()

    /**
     * 0-未知，1有一个是用的全年通用套餐 2，只有满年套餐可以升级
     */
    var canOnlyUpgrade = 0
    fun getPriceCloudByType(type: Int = TYPE_DEFAULT): List<RenewalBean>? {
        return getPriceByType(type)
    }

    /**
     * The tab appears only when both package lists have entries.
     */
    fun isShowTab(): Boolean {
        return prices.isNotEmpty() && prices120s.isNotEmpty()
    }

}
