/*
 * Click listener that closes a BaseDialog. Every kind ends in dismiss(). The kinds differ only in
 * checks or static reads made first, and unlisted kinds such as 1, 2 or 5 to 7 take the default
 * branch.
 */
package app.report;

import android.view.View;

import app.listeners2.BaseDialog;
import com.ww.deviceaboutlibrary.DeviceSwitchIpActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final BaseDialog dialog;

    /**
     * kind selects the branch in onClick. The dialog has to be non-null for every kind, because
     * each branch calls dismiss on it.
     */
    public DialogDismissListener(BaseDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        BaseDialog baseDialog = this.dialog;
        switch (kind) {
            case 0:
                baseDialog.dismiss();
                return;
            case 3:
                // Kinds 3 and 4 pass the dialog to k_2.G before dismissing (kind 1, the export
                // dialog's close button, is ui.dialog.ExportCloseListener).
                Intrinsics.checkNotNullParameter(baseDialog, "$dialog");
                baseDialog.dismiss();
                return;
            case 4:
                // The Intrinsics check throws, naming "$dialog", when the dialog is null, before
                // dismiss is reached.
                Intrinsics.checkNotNullParameter(baseDialog, "$dialog");
                baseDialog.dismiss();
                return;
            case 8:
                {
                    // Reading this static field triggers DeviceSwitchIpActivity's static
                    // initialization on first access.
                    int stable = DeviceSwitchIpActivity.stable;
                    baseDialog.dismiss();
                    return;
                }
            case 9:
                {
                    int stable = DeviceSwitchIpActivity.stable;
                    baseDialog.dismiss();
                    return;
                }
            // Kinds 10 to 15 behave exactly like kind 0 and the default branch.
            case 10:
                {
                    baseDialog.dismiss();
                    return;
                }
            case 11:
                {
                    baseDialog.dismiss();
                    return;
                }
            case 12:
                {
                    baseDialog.dismiss();
                    return;
                }
            case 13:
                {
                    baseDialog.dismiss();
                    return;
                }
            case 14:
                {
                    baseDialog.dismiss();
                    return;
                }
            case 15:
                {
                    baseDialog.dismiss();
                    return;
                }
            default:
                baseDialog.dismiss();
                return;
        }
    }
}
