/*
 * Reacts to a selection in a DatePickView by calling refreshItems with a level set by the mode
 * given at construction. Modes 0 to 3 map to levels 1 to 4, so mode 2 refreshes level 3. Any other
 * mode refreshes level 5. The selected index i is not used.
 */
package app.widget;

import com.ww.datepicklibrary.interfaces.OnItemSelectedListener;
import com.ww.datepicklibrary.widget.DatePickView;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickListener implements OnItemSelectedListener {
    public final DatePickView datePickView;
    public final int mode;

    public DatePickListener(DatePickView datePickView, int i) {
        this.mode = i;
        this.datePickView = datePickView;
    }

    @Override
    public final void onItemSelected(int i) {
        int i2 = this.mode;
        DatePickView datePickView = this.datePickView;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(datePickView, "this$0");
                datePickView.refreshItems(1);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(datePickView, "this$0");
                datePickView.refreshItems(2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(datePickView, "this$0");
                datePickView.refreshItems(3);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(datePickView, "this$0");
                datePickView.refreshItems(4);
                return;
            // The default covers mode 4 and any out-of-range mode, such as -1 or 9, and all of
            // them refresh level 5.
            default:
                Intrinsics.checkNotNullParameter(datePickView, "this$0");
                datePickView.refreshItems(5);
                return;
        }
    }
}
