/*
 * Click listener that flips its ImageButton's activated state on each click. Both branches of the
 * switch do the same thing, so the mode value changes nothing.
 */
package app.map2;

import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;

public final class ActivatedToggleListener implements View.OnClickListener {
    public final int mode;
    public final ImageButton button;

    public ActivatedToggleListener(ImageButton imageButton, int i) {
        this.mode = i;
        this.button = imageButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        View view2 = this.button;
        switch (i) {
            case 0:
                // Throws if the button is null, before any state change.
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                view2.setActivated(!view2.isActivated());
                return;
            default:
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                view2.setActivated(!view2.isActivated());
                return;
        }
    }
}
