/*
 * Click listener that only dismisses the dialog kept in a DialogHolder. The type field splits
 * onClick into three branches (0, 1, anything else). Each branch reads holder.dialog at click time
 * and dismisses it when it is not null, so if the holder's dialog was never set, the click does
 * nothing.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {

    public final DialogHolder dialogHost;

    public final int type;

    public DialogCloseClickListener(DialogHolder dialogHostObj, int typeParam) {
        this.type = typeParam;
        this.dialogHost = dialogHostObj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DialogHolder holder = this.dialogHost;

        Dialog dialog;
        if (type != 0) {
            if (type != 1) {
                dialog = holder.dialog;
                if (dialog != null) {

                    dialog.dismiss();
                }
                return;
            }

            dialog = holder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }

        dialog = holder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
