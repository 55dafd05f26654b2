package com.ww.commonlibrary.bean

/** One choice of a picker: its key, the text shown, the object behind it, and whether it is checked. */
class CommonKeyValueBean<T> @JvmOverloads constructor(
    var key: String? = null,
    var value: String? = null,
    var t: T? = null,
    var isChecked: Boolean = false
)
