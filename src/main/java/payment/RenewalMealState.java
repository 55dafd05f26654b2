/*
 * Mutable holder shared by the meal listeners: two callbacks, the dialog, the meal view and the
 * current selection. The constructor ignores its context.
 */
package payment;

import android.content.Context;

import com.ww.commonlibrary.bean.renewal.RenewalBean;
import com.ww.renewlibrary.widget.RenewalMealView;

import kotlin.jvm.functions.Function2;

import app.listeners2.BaseDialog;

public final class RenewalMealState {
    public Function2 autoRenewCheck;
    public BaseDialog dialog;
    public RenewalMealView mealView;
    public Function2 onMealChanged;
    public RenewalBean selectedRenewal;

    public RenewalMealState(Context context) {}
}
