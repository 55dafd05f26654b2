package sendview

import com.ww.instructlibrary.bean.InstructRuleBean

/** Stores the text typed into a rule's field as its value (kind 0: a text rule, 1: the password). */
class InstructValueSetter(val item: InstructRuleBean, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        item.value = text
    }
}
