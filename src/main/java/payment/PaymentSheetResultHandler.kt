/*
 * Turns a Stripe PaymentSheet outcome into a code and message for PaymentHelper.handlePayResult
 * and logs each case under the TAG-Pay tag.
 */
package payment

import android.util.Log
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.ww.yfbaselibrary.R
import resource.StringResolver

/**
 * Sends a PaymentSheet result to a [PaymentHelper] (was the default branch of
 * renewal.PaymentResultCallback): 1 for completed with no message, 2 for canceled, -1 for failed.
 */
class PaymentSheetResultHandler(val paymentHelper: PaymentHelper) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        if (paymentSheetResult is PaymentSheetResult.Completed) {
            Log.e("TAG-Pay", "Payment complete!")
            // The flag passed as true here is passed as true on every branch.
            paymentHelper.handlePayResult(1, null, true)
        } else if (paymentSheetResult is PaymentSheetResult.Canceled) {
            // Canceled and failed results carry a localized message resolved from string
            // resources.
            paymentHelper.handlePayResult(2, StringResolver.resolve(R.string.string_ww_26018), true)
            Log.e("TAG-Pay", "Payment canceled!")
        } else if (paymentSheetResult is PaymentSheetResult.Failed) {
            paymentHelper.handlePayResult(-1, StringResolver.resolve(R.string.string_ww_26019), true)
            // The error's localized message may be null; in that case only the stack trace is
            // written.
            val localizedMessage3 = paymentSheetResult.error.localizedMessage
            if (localizedMessage3 != null) {
                Log.e("TAG-Pay Payment failed", localizedMessage3)
            }
            paymentSheetResult.error.printStackTrace()
        }
    }
}
