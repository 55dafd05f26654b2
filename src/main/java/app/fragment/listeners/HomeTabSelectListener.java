/*
 * Forwards each tab selection from an MTabLayout to `HomeActivity.switchFragment`, passing the tab
 * position unchanged.
 */
package app.fragment.listeners;

import com.ww.mainlibrary.HomeActivity;
import com.ww.yfbaselibrary.widget.MTabLayout;

public final class HomeTabSelectListener implements MTabLayout.OnTabSelectListener {

    public final HomeActivity activity;

    public HomeTabSelectListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onSelect(int position) {
        this.activity.switchFragment(position);
    }
}
