package com.ww.instructlibrary.bean

import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter

/**
 * 指令; in the shortcut list the view type is subType (6, 7, 8)
 */
class InstructBean : AppCommonMultiAdapter.AppMultiItemEntity {
    var instructionId: String? = null
    var name: String? = null
    var type = 0
    var subType = 0

    override fun getItemType(): Int {
        return subType
    }
}
