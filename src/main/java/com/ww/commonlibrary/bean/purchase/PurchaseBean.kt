/*
 * Holds the device models on sale and the pay modes offered, both as nullable lists.
 */
package com.ww.commonlibrary.bean.purchase

import com.ww.commonlibrary.bean.renewal.PayModeBean

/**
 * 购买设备的套餐详情
 */
class PurchaseBean {
    var deviceGenrePriceBeans: ArrayList<PurchaseDeviceInfoBean>? = null
    var payModes: ArrayList<PayModeBean>? = null
}
