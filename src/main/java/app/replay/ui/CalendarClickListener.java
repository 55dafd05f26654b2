/*
 * One click handler serves both month-navigation controls of a CalenderDaySelectView. Mode 0
 * scrolls to the previous month, and any other mode scrolls to the next month.
 */
package app.replay.ui;

import android.view.View;

import com.midetec.widget.CalenderDaySelectView;

public final class CalendarClickListener implements View.OnClickListener {

    public final int mode;
    public final CalenderDaySelectView view;

    public CalendarClickListener(final CalenderDaySelectView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0:
                view.scrollToPreviousMonth();
                break;
            default:
                view.scrollToNextMonth();
                break;
        }
    }
}
