/*
 * Handles the payment outcome on the warranty screen. checkPayResult shows loading and asks the
 * view model for the order state, and payFail shows a toast. paySuccess shows a title and a
 * message through the list helper, with the pending count formatted into the message.
 */
package renewal

import com.ww.renewlibrary.WarrantyActivity
import com.ww.renewlibrary.interfaces.PayResultInterface
import com.ww.yfbaselibrary.R.string
import resource.StringResolver
import java.util.Locale

/** Payment outcome on [WarrantyActivity] (was the WarrantyActivity branch of ActivityCallbacks). */
class WarrantyPayResult(val activity: WarrantyActivity) : PayResultInterface {

    /** A null `s` is sent as the text "null". */
    override fun checkPayResult(s: String?) {
        activity.showLoadingMessage()
        activity.renewalViewModel?.orderState(s.toString(), HashMap(), "", activity, ResponseCallback(activity, 4) as () -> androidx.lifecycle.Observer<com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData<com.ww.commonlibrary.bean.renewal.OrderStateBean>>)
    }

    override fun payFail() {
        com.blankj.utilcode.util.ToastUtils.showShort(
            StringResolver.getString(string.string_ww_26019)
        )
    }

    override fun paySuccess() {
        val listHelper = activity.listHelper
        // Without a list helper, success shows nothing.
        if (listHelper != null) {
            val str = StringResolver.getString(string.string_ww_24217)
            val str2 = StringResolver.getString(string.string_ww_24218)
            val count = "" + activity.pendingCount
            var message = ""
            try {
                if (str2 != null && str2.isNotEmpty()) {
                    // If the format string's placeholders do not accept a string argument,
                    // formatting throws, the message stays empty and only the title is shown.
                    message = java.lang.String.format(
                        Locale.ENGLISH,
                        str2,
                        count
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            listHelper.show(str, message)
        }
    }
}
