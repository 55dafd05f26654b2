package app.report;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.ww.renewlibrary.R;

public abstract class SpanConstants {
    public static final int sentinel;

    static {
        // Constant zero.
        sentinel = 0;
    }

    /**
     * The agreement line under the pay button: the auto-renew terms for continuous meals, the
     * purchase terms otherwise.
     */
    public static SpannableString agreementText(TextView view, Context context, boolean autoRenew) {
        return new SpannableString(context.getString(autoRenew ? R.string.renew_agreement_auto : R.string.renew_agreement));
    }
}
