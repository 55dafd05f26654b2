/*
 * Click listener that runs a stored no-argument function. The type value selects among four
 * branches (0, 1, 2, other), and each one invokes the same function once and does nothing else.
 * The clicked view is never read.
 */
package ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {

    public final Function0 onClickAction;

    public final int type;

    public FunctionClickListener(Function0 function0, int type) {
        this.type = type;
        this.onClickAction = function0;
    }

    @Override
    public final void onClick(View view) {

        Function0 action;

        int type = this.type;
        action = this.onClickAction;

        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    action.invoke();
                    return;
                }

                action.invoke();
                return;
            }

            action.invoke();
            return;
        }

        action.invoke();
    }

}
