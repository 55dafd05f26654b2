package com.ww.commonlibrary.bean.renewal

/** One reason offered when a subscription's cancellation is applied for; checked when the user ticked it. */
class CancelReasonBeans(var id: String, var content: String?) {
    var checked = false
}
