package com.ww.instructlibrary.bean

/** One option of a select rule on the instruction screen. */
class InstructionSelectItem {
    var key: String? = null
    var value: String? = null
    var isSelect = false
}
