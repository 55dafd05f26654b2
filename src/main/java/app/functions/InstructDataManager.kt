package app.functions

import com.ww.instructlibrary.bean.InstructBean

/** A device's instructions, split by their type (0 control, 1 shortcut, 2 query, 3 setting, 4 customer). */
class InstructDataManager(val version: Int) {
    val list = ArrayList<InstructBean>()

    fun getList(type: Int) = list.filter { it.type == type }
}
