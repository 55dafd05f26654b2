/*
 * Holds one mutable icon resource id with a mipmap default.
 */
package com.ww.renewlibrary.bean

import com.ww.commonlibrary.R

class CurrencyInfoBean() {
    var icon = R.mipmap.ww_icon_rechange_record
}
