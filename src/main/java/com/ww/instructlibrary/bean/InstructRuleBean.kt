package com.ww.instructlibrary.bean

import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter

/**
 * One parameter of an instruction: its label (key), type ("select", "mobile", "int", "string",
 * "checkbox", "password", "hourAndMin", "hour:min") and the value entered; a select rule's value
 * is the JSON list of its options. appItemType is the row type it is shown with.
 */
class InstructRuleBean(var key: String? = null, var value: String? = null, var type: String? = null) :
    AppCommonMultiAdapter.AppMultiItemEntity {
    var desc: String? = null
    var valueLong = 0L
    var valueBoolean = false
    var appItemType = 0

    override fun getItemType() = appItemType
}
