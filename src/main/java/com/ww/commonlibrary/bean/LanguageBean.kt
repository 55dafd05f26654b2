package com.ww.commonlibrary.bean

import java.util.Locale

/** One language the app offers: its key ("en"), locale, own name and flag image. */
class LanguageBean(
    val languageKey: String,
    val locale: Locale?,
    val languageName: String,
    val nationalFlag: Int,
) {
    /** Whether this language is the ticked row of a choice list. */
    var isChecked: Boolean = false
        private set

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }
}
