package com.ww.commonlibrary.bean

import java.util.Locale

/** One language the app offers: its key ("en"), locale, own name and flag image. */
class LanguageBean(
    val languageKey: String,
    val locale: Locale?,
    val languageName: String,
    val nationalFlag: Int,
) {
    var isChecked: Boolean = false
}
