/*
 * Receives a picked date for TimeFilterDialog and stores it as the start time (kind 0) or the end
 * time (any other kind). A picked date clears the dialog's tab group and sets `selectedIndex` to
 * -1, so no tab stays checked. `refreshTimeText` then redraws the range.
 */
package app.timefilter;

import android.widget.RadioGroup;

import com.ww.datepicklibrary.interfaces.OnDateSelectListener;

public final class DateSelectListener implements OnDateSelectListener {

    public final int kind;

    public final TimeFilterDialog owner;

    public DateSelectListener(TimeFilterDialog dateSelectDialog, int kind) {
        this.kind = kind;
        this.owner = dateSelectDialog;
    }

    @Override
    public final void onSelectDate(long millis) {
        int kind = this.kind;
        TimeFilterDialog dateSelectDialog = this.owner;
        switch (kind) {
            case 0:
                dateSelectDialog.startMillis = millis;
                RadioGroup tabGroup = dateSelectDialog.tabGroup;
                if (tabGroup != null) {
                    tabGroup.clearCheck();
                }
                // -1 marks that no tab matches the range, which now comes from a picked date.
                dateSelectDialog.selectedIndex = -1;
                dateSelectDialog.refreshTimeText();
                return;
            default:
                dateSelectDialog.endMillis = millis;
                RadioGroup tabGroup2 = dateSelectDialog.tabGroup;
                if (tabGroup2 != null) {
                    tabGroup2.clearCheck();
                }
                dateSelectDialog.selectedIndex = -1;
                dateSelectDialog.refreshTimeText();
                return;
        }
    }
}
