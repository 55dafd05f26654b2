/*
 * Forwards quick-tab changes from the date-range picker to the owning TravelTimeSelectDialog's
 * timeSelectListener, passing the tab index through unchanged. It does nothing while no listener
 * has been assigned.
 */
package app.replay2;

import com.ww.datepicklibrary.interfaces.OnQuicklyTabChangedListener;
import com.ww.deviceaboutlibrary.utils.TravelTimeSelectUtils;

public final class QuicklyTabListener implements OnQuicklyTabChangedListener {
    public final TravelTimeSelectDialog owner;

    public QuicklyTabListener(TravelTimeSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void selectIndex(int index) {
        TravelTimeSelectUtils.TimeSelectInterface listener = owner.timeSelectListener;
        if (listener != null) {
            listener.onQuicklyTabChangedIndex(index);
        }
    }
}
