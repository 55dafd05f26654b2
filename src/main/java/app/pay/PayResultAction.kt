/*
 * Handles the three payment outcomes that reach PurchaseActivity. A result to check becomes an
 * order-state request on the activity's renewal view model. A failure becomes a toast. A success
 * toasts when the activity has no renewal; otherwise it shows the coupon tracker, if there is one,
 * with a message naming the renewal.
 */
package app.pay

import com.ww.commonlibrary.bean.renewal.OrderStateBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.PurchaseActivity
import com.ww.renewlibrary.interfaces.PayResultInterface
import com.ww.yfbaselibrary.R.string
import renewal.PurchaseObserverFactory
import resource.StringResolver
import java.util.Locale

/** Payment outcome on [PurchaseActivity] (was the PurchaseActivity branch of ActivityCallbacks). */
class PayResultAction(val activity: PurchaseActivity, val flag: Int) : PayResultInterface {

    /** A null `s` is sent as the text "null". */
    override fun checkPayResult(s: String?) {
        // Loading shows first; the observer that PurchaseObserverFactory builds with kind 3
        // receives the order-state reply.
        activity.showLoadingMessage()
        @Suppress("UNCHECKED_CAST")
        activity.renewalViewModel?.orderState(
            s.toString(),
            HashMap(),
            "",
            activity,
            PurchaseObserverFactory(activity, 3) as () -> androidx.lifecycle.Observer<BaseProcessData<OrderStateBean>>
        )
    }

    override fun payFail() {
        com.blankj.utilcode.util.ToastUtils.showShort(
            StringResolver.getString(string.string_ww_26019)
        )
    }

    override fun paySuccess() {
        // With no renewal there is no name to put in the coupon message, so a toast is shown
        // instead.
        if (activity.renewal == null) {
            com.blankj.utilcode.util.ToastUtils.showShort(
                StringResolver.getString(string.string_ww_26017)
            )
            return
        }
        val couponTracker = activity.couponTracker
        if (couponTracker != null) {
            val str = StringResolver.getString(string.string_ww_24275)
            val str2 = StringResolver.getString(string.string_ww_24276)
            val name = activity.renewal?.name
            var message = ""
            // If str2 is empty or formatting throws, message stays "" and the tracker still shows
            // the title str.
            try {
                if (str2 != null && str2.isNotEmpty()) {
                    // Locale.ENGLISH fixes how numbers in the template are written, and a null
                    // name is formatted as "null".
                    message = java.lang.String.format(
                        Locale.ENGLISH,
                        str2,
                        name
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            couponTracker.show(str, message)
        }
    }
}
