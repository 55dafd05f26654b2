/*
 * Dismisses the dialog it holds on each tap, ignoring which view was clicked, so it can serve any
 * close control.
 */
package ui.dialog;

import android.view.View;

import app.listeners2.BaseDialog;

/** The export dialog's close button. */
public final class ExportCloseListener implements View.OnClickListener {
    public final BaseDialog dialog;

    public ExportCloseListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
