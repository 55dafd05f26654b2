/*
 * Dismisses the holder's dialog on click; every mode does the same, and a null dialog makes the
 * click do nothing.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogHolder owner;

    public DismissClickListener(DialogHolder holder, int mode) {
        this.mode = mode;
        owner = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The dialog is read from the holder at click time, so the listener acts on
                // whatever dialog the holder has then.
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Dialog dialog2 = owner.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
    }
}
