package com.ww.instructlibrary.bean

/** One option of a shortcut instruction's select rule; checked is 1 for the chosen one. */
class InstructSelectRuleBean : JsonParcelable() {
    var key: String? = null
    var value: String? = null
    var desc: String? = null
    var checked = 0
    var followUp: String? = null

    companion object {
        @JvmField
        val CREATOR = JsonCreator(InstructSelectRuleBean::class.java)
    }
}
