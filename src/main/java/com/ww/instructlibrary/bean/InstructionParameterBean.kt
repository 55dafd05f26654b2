package com.ww.instructlibrary.bean

/** The parameter rules of an instruction. */
class InstructionParameterBean {
    var beanList: ArrayList<InstructRuleBean>? = null
}
