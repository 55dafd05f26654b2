package app.callbacks;

import android.view.View;

import app.net.ListRegistry;
import app.registry.GeoUtils;
import com.blankj.utilcode.util.a0_2;
import com.ww.minelibrary.TestNetActivity;
import utils.ScreenUtils;

import java.util.ArrayList;

/**
 * Mode 0 starts a test run. Any other mode copies the results to the clipboard.
 */
public final class TestNetClickListener implements View.OnClickListener {
    public final int mode;
    public final TestNetActivity activity;

    public TestNetClickListener(TestNetActivity testNetActivity, int i) {
        this.mode = i;
        this.activity = testNetActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TestNetActivity testNetActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = TestNetActivity.DEFAULT_VALUE;
                w3.k_2.G(testNetActivity, "this$0");
                // The shared list is cleared and the count set to 100 before the first send, so
                // the run starts from empty.
                ListRegistry.items.clear();
                testNetActivity.remainingRequests = 100;
                testNetActivity.sendTestRequest();
                return;
            default:
                int i3 = TestNetActivity.DEFAULT_VALUE;
                w3.k_2.G(testNetActivity, "this$0");
                ArrayList items = ListRegistry.items;
                StringBuilder sb = new StringBuilder();
                // The summary text comes first, followed by the stats report.
                sb.append(GeoUtils.getSummary());
                sb.append(TestNetActivity.buildStatsReport());
                ScreenUtils.copyText(sb.toString());
                a0_2.d("已复制");
                return;
        }
    }
}
