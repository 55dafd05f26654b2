package com.ww.commonlibrary.bean.renewal

import com.google.gson.annotations.SerializedName

/**
 * 总节约bean
 */
class TotalSaveBean(
    /** 货币单位 */
    @field:SerializedName(value = "sign") var unit: String?,

    /** 金额   十进制字符串表示的金额 */
    @field:SerializedName(value = "currentPriceReveal") var price: String?,

) {
    /**  优先级 */
    var priority = 0
}
