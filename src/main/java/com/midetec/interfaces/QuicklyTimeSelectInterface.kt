/*
 * Time-range picker contract: set the context, date format and a start/end range, and receive each
 * changed range, with an auto-query flag, through one callback.
 */
package com.midetec.interfaces

import android.content.Context

interface QuicklyTimeSelectInterface {
    fun setDateFormat(format: String)

    fun setTime(startTime: Long,
                endTime: Long,
                needCallback: Boolean)

    fun setContext(context: Context)

    fun changeSelectTimeCallback(listener: (startTime: Long, endTime: Long, autoQuery: Boolean) -> Unit)
}
