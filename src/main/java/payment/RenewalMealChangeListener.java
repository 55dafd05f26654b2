/*
 * Connects RenewalMealView callbacks to a RenewalMealState. A meal change is recorded as the
 * selection and reported to onMealChanged with FALSE. Auto-renew checks are passed to the state's
 * autoRenewCheck callback.
 */
package payment;

import com.ww.commonlibrary.bean.renewal.RenewalBean;
import com.ww.renewlibrary.widget.RenewalMealView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RenewalMealChangeListener implements RenewalMealView.MealChangedListener {
    public final RenewalMealState state;

    public RenewalMealChangeListener(RenewalMealState state) {
        this.state = state;
    }

    @Override // com.ww.renewlibrary.widget.RenewalMealView.MealChangedListener
    public final void changeMeal(RenewalBean renewalBean) {
        RenewalMealState renewalMealState = this.state;
        renewalMealState.selectedRenewal = renewalBean;
        Function2 function2 = renewalMealState.onMealChanged;
        if (function2 != null) {
            function2.invoke(renewalBean, Boolean.FALSE);
        }
    }

    @Override // com.ww.renewlibrary.widget.RenewalMealView.MealChangedListener
    public final boolean checkIsAutoRenew(RenewalBean renewalBean, String str) {
        Function2 function2 = state.autoRenewCheck;
        // The result is true only when the callback exists and returns Boolean.TRUE; a missing
        // callback, a null result or FALSE all give false.
        return Intrinsics.areEqual(function2 != null ? (Boolean) function2.invoke(renewalBean, str) : null, Boolean.TRUE);
    }
}
