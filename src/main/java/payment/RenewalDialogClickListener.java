/*
 * Click handler for a RenewalMealState dialog whose action depends on kind. Kind 0 confirms: it
 * sends the current selectedRenewal to onMealChanged with TRUE, then dismisses the dialog. Any
 * other kind only dismisses it. A null callback or null dialog is skipped.
 */
package payment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RenewalDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final RenewalMealState target;

    public RenewalDialogClickListener(RenewalMealState state, int i) {
        this.kind = i;
        this.target = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        RenewalMealState renewalMealState = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(renewalMealState, "this$0");
                Function2 function2 = renewalMealState.onMealChanged;
                if (function2 != null) {
                    // TRUE marks a confirming call, unlike the FALSE that
                    // RenewalMealChangeListener sends when the selection only changes.
                    // selectedRenewal may still be null if no meal was picked.
                    function2.invoke(renewalMealState.selectedRenewal, Boolean.TRUE);
                }
                Dialog dialog = renewalMealState.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(renewalMealState, "this$0");
                Dialog dialog2 = renewalMealState.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
