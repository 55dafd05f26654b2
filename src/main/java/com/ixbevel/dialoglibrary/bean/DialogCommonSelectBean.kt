package com.ixbevel.dialoglibrary.bean

/** One option of a list dialog: what it stands for (data), its value (id), its label (name). */
class DialogCommonSelectBean(var data: Any?, var id: String?, var name: String?) {
    var select = false
}
