/*
 * Represents one renewal package shown as a list item whose view type comes from customItemType.
 * The helper methods turn durationUnit and duration into months or days, or test them for
 * particular lengths.
 */
package com.ww.commonlibrary.bean.renewal

import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.google.gson.annotations.SerializedName

/**
 * 续费实体类
 */
class RenewalBean :
    AppCommonMultiAdapter.AppMultiItemEntity {
    companion object {
        const val TYPE_DEFAULT = 0

        /**
         * 美国一年特殊样式
         */
        const val TYPE_USA = 1
    }

    /**
     * 美国1年特殊样式标记 0无样式 1美国一年
     */
    var customItemType = 0
    var name: String? = null

    /**
     * 套餐id
     */
    var id: String? = "0"

    /**
     * 时长单位，1：day，2：周，3：月 4:年
     */
    var durationUnit: Int = 1

    /**
     * 时长
     */
    var duration: Int = 1

    /**
     * 0:非连续包月订阅,1:连续包月订阅
     */
    @field:SerializedName(value = "recurring")
    var continuous = 0

    /**
     * 0 非试用，1 试用套餐
     */
    var freeTrial = 0

    /**
     * 套餐说明
     */
    var detail: String? = null

    /**
     * 各国价格
     */
    var countryPrices: List<CountryPrices>? = null

    /**
     * 获取月数
     */
    fun durationMonth(): Int {
        // Day and week units yield 0 months, so 2 years gives 24 but 3 weeks gives 0.
        val durationBase = when (durationUnit) {
            1, 2 -> 0
            3 -> 1
            4 -> 12
            else -> 0
        }
        return duration * durationBase
    }

    /**
     * 是否超过一年
     */
    fun checkOverYear(): Boolean {
        // Only packages longer than one year count; exactly one year returns false.
        return durationUnit == 4 && duration > 1
    }


    /**
     * 获取天数，WeekType->7， MonthType->31
     */
    fun durationDay(): Int {
        // Months count as 31 days and years as 365, so duration 3 with unit 3 gives 93; unknown
        // units give 0.
        val durationBase = when (durationUnit) {
            1 -> 1
            2 -> 7
            3 -> 31
            4 -> 365
            else -> 0
        }
        return duration * durationBase
    }

    /** 是否为6个月 */
    fun is6month(): Boolean {
        return durationUnit == 3 && duration == 6
    }

    /**
     * Lets the multi-type adapter pick the layout, TYPE_DEFAULT or TYPE_USA.
     */
    override fun getItemType(): Int {
        return customItemType
    }
}
