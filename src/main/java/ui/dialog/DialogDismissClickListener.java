/*
 * Click listener that dismisses a dialog stored in the c field of an h_2 holder, cast to
 * BaseDialog. The switch on type has cases 0 to 3 and a default. Every arm does the same thing:
 * read the field at click time, dismiss it if it is not null, and return.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.work.impl.constraints.trackers.h_2;

import app.listeners2.BaseDialog;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int type;

    public final h_2 dialogHost;

    public DialogDismissClickListener(h_2 holder, int type) {
        this.type = type;
        this.dialogHost = holder;
    }

    @Override
    public final void onClick(View view) {

        int type = this.type;
        h_2 holder = this.dialogHost;

        Dialog dialog;
        switch (type) {
            case 0:
                // The cast runs on each click, so by then the field must hold a BaseDialog or
                // null; any other object throws ClassCastException.
                dialog = (BaseDialog) holder.c;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;

            case 1:
                dialog = (BaseDialog) holder.c;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;

            case 2:
                dialog = (BaseDialog) holder.c;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;

            case 3:
                dialog = (BaseDialog) holder.c;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;

            default:
                dialog = (BaseDialog) holder.c;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;

        }
    }
}
