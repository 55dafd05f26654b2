package com.ww.datepicklibrary.interfaces

/** Told the time (millis) picked in a date picker. */
fun interface OnDateSelectListener {
    fun onSelectDate(millis: Long)
}
