/*
 * Maps the selected tab's position to the batch recharge screen's status filter, then reloads the
 * list from page 1.
 */
package app.callback2;

import com.google.android.material.tabs.TabLayout;
import com.ww.deviceaboutlibrary.BatchRechargeActivity;

public final class BatchRechargeTabListener implements TabLayout.OnTabSelectedListener {
    public final BatchRechargeActivity activity;

    public BatchRechargeTabListener(BatchRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        BatchRechargeActivity batchRechargeActivity = activity;
        batchRechargeActivity.page = 1;
        // A null tab gives a null idx. Any position outside 0–2 leaves statusFilter unchanged, but
        // the page is still reset and the data still reloaded. For example, position 1 sets the
        // filter to 6.
        Integer idx = tab != null ? tab.getPosition() : null;
        if (idx != null && idx == 0) {
            batchRechargeActivity.statusFilter = 7;
        } else if (idx != null && idx == 1) {
            batchRechargeActivity.statusFilter = 6;
        } else if (idx != null && idx == 2) {
            batchRechargeActivity.statusFilter = 1;
        }
        batchRechargeActivity.loadData(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab p0) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab p0) {
    }
}
