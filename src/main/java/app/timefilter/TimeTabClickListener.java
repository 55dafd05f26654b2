package app.timefilter;

import android.view.View;

import com.ww.datepicklibrary.interfaces.OnQuicklyTabChangedListener;

/** Click on a quick time tab of the time filter: selects that tab, then tells the tab listener. */
public final class TimeTabClickListener implements View.OnClickListener {
    public final TimeFilterDialog dateSelectDialog;
    public final int position;

    public TimeTabClickListener(TimeFilterDialog dateSelectDialog, int position) {
        this.dateSelectDialog = dateSelectDialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The tab is selected before the listener is told about it.
        dateSelectDialog.selectTab(position);
        OnQuicklyTabChangedListener tabChangedListener = dateSelectDialog.tabChangedListener;
        if (tabChangedListener != null) {
            tabChangedListener.selectIndex(position);
        }
    }
}
