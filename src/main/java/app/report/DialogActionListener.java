/*
 * Click listener that dismisses a BaseDialog and then runs a callback. The three kinds differ only
 * in which values they null-check first.
 */
package app.report;

import android.view.View;

import app.listeners2.BaseDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final BaseDialog dialog;
    public final Function0 action;

    public DialogActionListener(BaseDialog dialog, Function0 action, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        BaseDialog baseDialog = this.dialog;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$sureClick");
                // Dismiss runs before the action, so the dialog is already closed when the
                // callback starts.
                baseDialog.dismiss();
                action.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(action, "$sureClick");
                baseDialog.dismiss();
                action.invoke();
                return;
            default:
                // Only the default kind null-checks the dialog. In kinds 0 and 1, a null dialog
                // fails at dismiss instead.
                Intrinsics.checkNotNullParameter(baseDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(action, "$clickHome");
                baseDialog.dismiss();
                action.invoke();
                return;
        }
    }
}
