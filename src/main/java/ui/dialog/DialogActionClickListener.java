/*
 * Click listener that closes the dialog held by a DialogHolder, if one is set, and then runs a
 * no-argument callback given as a HomeDeferredAction. The type field picks a branch in onClick,
 * but both branches do the same two steps in the same order: dismiss first, then invoke the
 * callback. The callback runs even when the holder has no dialog.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

import app.fragment.listeners.HomeDeferredAction;

import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int type;

    public final Function0 callback;

    public final DialogHolder dialogHost;

    public DialogActionClickListener(DialogHolder dialogHost, HomeDeferredAction homeDeferredAction, int type) {
        this.type = type;
        this.dialogHost = dialogHost;
        this.callback = homeDeferredAction;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Function0 function0 = this.callback;
        DialogHolder dialogHost = this.dialogHost;
        Dialog dialog;
        if (type != 0) {
            dialog = dialogHost.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            function0.invoke();
            return;
        }

        dialog = dialogHost.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        function0.invoke();
    }
}
