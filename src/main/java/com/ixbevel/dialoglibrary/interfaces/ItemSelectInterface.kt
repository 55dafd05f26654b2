package com.ixbevel.dialoglibrary.interfaces

import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean

/** Told the option picked in a list dialog. */
interface ItemSelectInterface {
    fun select(bean: DialogCommonSelectBean)
}
