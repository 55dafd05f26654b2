/*
 * Handles taps on the alert dialog's buttons. Index 0 only dismisses the dialog, while any other
 * index dismisses it and then runs the helper's rightClickListener if one is set.
 */
package app.dialog2;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final AlertDialogHelper dialogHelper;

    public DialogButtonClickListener(AlertDialogHelper dialogHelper, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0:
                this.dialogHelper.dialog.dismiss();
                break;
            default:
                AlertDialogHelper dialogHelper = this.dialogHelper;
                // The dialog is dismissed before the callback runs, so the callback starts with
                // the dialog already closed.
                dialogHelper.dialog.dismiss();
                if (dialogHelper.rightClickListener != null) {
                    dialogHelper.rightClickListener.onClick();
                    return;
                }
        }

    }
}
