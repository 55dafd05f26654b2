package com.ww.instructlibrary.bean

import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter

/**
 * 指令; type is its kind (0 control, 1 shortcut, 2 query, 3 setting, 4 customer; 1 and 4 take
 * parameter rules). In the shortcut list the view type is subType (6, 7, 8), and selectList holds
 * the options of a single select rule.
 */
class InstructBean : JsonParcelable(), AppCommonMultiAdapter.AppMultiItemEntity {
    var instructionId = 0
    var name: String? = null
    var type = 0
    var subType = 0
    var instructionParameterBeans: InstructionParameterBean? = null
    val selectList = ArrayList<InstructSelectRuleBean>()

    override fun getItemType(): Int {
        return subType
    }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(InstructBean::class.java)
    }
}
