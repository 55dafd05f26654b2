/*
 * Turns each PaymentSheet outcome into a status code and an optional message for the screen that
 * started the payment. Completed gives 1 with no message, Canceled gives 2 and Failed gives -1,
 * the last two with a string resource text. All three pass true as the last argument. A Failed
 * result also logs the error's localized message when there is one, and prints the stack trace.
 * Any other result subtype, or a callbackType other than 0 or 1, does nothing.
 */
package renewal;

import android.util.Log;

import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.ww.renewlibrary.RenewMealChooseActivity;
import com.ww.renewlibrary.fragment.RechargeCloudFragment;
import com.ww.yfbaselibrary.R;

import resource.StringResolver;

/**
 * Sends a PaymentSheet result to one of two targets: type 0 to a RenewMealChooseActivity, type 1
 * to a RechargeCloudFragment (a PaymentHelper's: payment.PaymentSheetResultHandler). A target that doesn't match
 * its type throws ClassCastException at the cast.
 */
public final class PaymentResultCallback implements PaymentSheetResultCallback {
    // Selects the kind of screen held in target
    public final int callbackType;
    /**
     * Typed as Object so one class can serve both kinds of screen; nothing is checked when the
     * callback is built.
     */
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public PaymentResultCallback(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    @Override // com.stripe.android.paymentsheet.PaymentSheetResultCallback
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        // There is no default case, so any other type returns without touching target.
        switch (this.callbackType) {
            case 0:
                RenewMealChooseActivity activity = (RenewMealChooseActivity) this.target;
                int i = RenewMealChooseActivity.defaultType;
                if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
                    Log.e("TAG-Pay", "Payment complete!");
                    activity.onPayResult(1, null, true);
                    return;
                } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
                    // Type 0 resolves its texts through the activity's getStringRes, while type 1
                    // uses StringResolver.resolve; both use the same two resources.
                    activity.onPayResult(2, activity.getStringRes(R.string.string_ww_26018), true);
                    Log.e("TAG-Pay", "Payment canceled!");
                    return;
                } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
                    // The screen is notified before anything is logged, as in the Canceled branch.
                    activity.onPayResult(-1, activity.getStringRes(R.string.string_ww_26019), true);
                    PaymentSheetResult.Failed failed = (PaymentSheetResult.Failed) paymentSheetResult;
                    String localizedMessage = failed.getError().getLocalizedMessage();
                    if (localizedMessage != null) {
                        // A null message skips only this log line; printStackTrace below still
                        // runs.
                        Log.e("TAG-Pay Payment failed", localizedMessage);
                    }
                    failed.getError().printStackTrace();
                    return;
                } else {
                    return;
                }
            case 1:
                RechargeCloudFragment fragment = (RechargeCloudFragment) this.target;
                if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
                    Log.e("TAG-Pay", "Payment complete!");
                    fragment.handlePayResult(1, null, true);
                    return;
                } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
                    fragment.handlePayResult(2, StringResolver.resolve(R.string.string_ww_26018), true);
                    Log.e("TAG-Pay", "Payment canceled!");
                    return;
                } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
                    fragment.handlePayResult(-1, StringResolver.resolve(R.string.string_ww_26019), true);
                    PaymentSheetResult.Failed failed2 = (PaymentSheetResult.Failed) paymentSheetResult;
                    String localizedMessage2 = failed2.getError().getLocalizedMessage();
                    if (localizedMessage2 != null) {
                        Log.e("TAG-Pay Payment failed", localizedMessage2);
                    }
                    failed2.getError().printStackTrace();
                    return;
                } else {
                    return;
                }
        }
    }
}
