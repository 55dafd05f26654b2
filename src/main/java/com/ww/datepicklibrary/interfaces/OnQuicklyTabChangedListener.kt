package com.ww.datepicklibrary.interfaces

/** Told which quick time tab (today, yesterday, ...) was picked. */
interface OnQuicklyTabChangedListener {
    fun selectIndex(index: Int)
}
