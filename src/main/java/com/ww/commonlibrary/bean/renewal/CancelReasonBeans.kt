package com.ww.commonlibrary.bean.renewal

/**
 * One reason in a reason list (the feedback types, the cancellation reasons), written from its
 * callers: an id, the text shown, and whether it is ticked. Two beans are equal when id and text
 * are (the ticked state is not part of it), so a kept selection finds its items in a rebuilt list.
 */
data class CancelReasonBeans(val id: String, val content: String?) {
    var checked: Boolean = false
}
