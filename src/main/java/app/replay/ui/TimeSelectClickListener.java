/*
 * Opens the date picker of a QuicklyTimeSelectView when the attached view is clicked. Kind 0 seeds
 * the picker with the view's startMills and passes a TimeSelectHandler of kind 1. Any other kind
 * seeds it with endMills and passes kind 0.
 */
package app.replay.ui;

import android.view.View;

import com.midetec.widget.QuicklyTimeSelectView;

public final class TimeSelectClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out; every other value takes the endMills path.
     */
    public final int kind;
    public final QuicklyTimeSelectView view;

    public TimeSelectClickListener(QuicklyTimeSelectView quicklyTimeSelectView, int i) {
        this.kind = i;
        this.view = quicklyTimeSelectView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuicklyTimeSelectView quicklyTimeSelectView = this.view;
                quicklyTimeSelectView.showDatePicker(quicklyTimeSelectView.startMills, new TimeSelectHandler(quicklyTimeSelectView, 1));
                return;
            default:
                QuicklyTimeSelectView quicklyTimeSelectView3 = this.view;
                quicklyTimeSelectView3.showDatePicker(quicklyTimeSelectView3.endMills, new TimeSelectHandler(quicklyTimeSelectView3, 0));
                return;
        }
    }
}
