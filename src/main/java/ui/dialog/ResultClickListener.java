/*
 * Click listener that dismisses the dialog in a DialogHolder and then passes a choice to a
 * GuideCallback, called as a one-argument function. The type decides the value passed: type 0
 * passes 0, type 1 passes 1, and any other type passes 2, so types 2 and 7 both pass 2.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.View;

import app.compose.bridge.GuideCallback;

import kotlin.jvm.functions.Function1;

public final class ResultClickListener implements View.OnClickListener {

    public final DialogHolder dialogHost;

    public final Function1 resultCallback;

    public final int type;

    public ResultClickListener(DialogHolder dialogHost, GuideCallback guideCallback, int type) {
        this.type = type;
        this.dialogHost = dialogHost;
        this.resultCallback = guideCallback;
    }

    @Override
    public final void onClick(View view) {


        int type = this.type;
        Function1 function1 = this.resultCallback;
        DialogHolder holder = this.dialogHost;


        Dialog dialog;

        if (type != 0) {
            if (type != 1) {
                dialog = holder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The dismiss always comes before the callback. A null dialog skips only the
                // dismiss, and the callback still gets its value, boxed to Integer.
                function1.invoke(2);
                return;
            }

            dialog = holder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            function1.invoke(1);
            return;
        }

        dialog = holder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        function1.invoke(0);
    }
}
