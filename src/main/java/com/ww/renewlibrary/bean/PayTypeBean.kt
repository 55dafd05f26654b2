/*
 * Describes one payment option: type key, name and icon resource ids, checked state, and an
 * optional PayModeBean.
 */
package com.ww.renewlibrary.bean

import com.ww.commonlibrary.bean.renewal.PayModeBean

class PayTypeBean constructor(
    var payType: String,
    var payTypeNameId: Int,
    var payTypeIcon: Int,
    var isChecked: Boolean,
) {

    /**
     * Null until setPayMode is called; the setter takes only non-null values, so it cannot be
     * cleared again.
     */
    private var payMode: PayModeBean? = null

    fun getPayMode(): PayModeBean? {
        return payMode
    }

    fun setPayMode(payMode: PayModeBean) {
        this.payMode = payMode
    }
}
