/*
 * A one-shot layout listener: on the first layout change of the view it is attached to, it
 * unregisters itself and asks the CalenderDaySelectView to update its arrows.
 */
package app.replay.ui;

import android.view.View;

import com.midetec.widget.CalenderDaySelectView;

import kotlin.jvm.internal.Intrinsics;

public final class SelfRemovingLayoutListener implements View.OnLayoutChangeListener {

    public final CalenderDaySelectView view;

    public SelfRemovingLayoutListener(final CalenderDaySelectView view) {
        this.view = view;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top,
            final int right, final int bottom, final int oldLeft, final int oldTop,
            final int oldRight, final int oldBottom
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener first stops later layouts from repeating the update. The parameter
        // shadows the field, so this.view is the calendar widget.
        view.removeOnLayoutChangeListener(this);
        this.view.updateArrows();
    }
}
