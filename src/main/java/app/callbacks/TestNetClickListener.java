/*
 * Click handler for TestNetActivity. Mode 0 starts a fresh batch of test requests, and any other
 * mode copies the collected log and statistics to the clipboard and shows a short toast.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.minelibrary.TestNetActivity;
import net.NetLog;
import utils.ScreenUtils;

import java.util.List;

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
                Intrinsics.checkNotNullParameter(testNetActivity, "this$0");
                // Records are cleared before the counter is set to 100, so the later report covers
                // only this batch; sendTestRequest then starts the chain.
                NetLog.records.clear();
                testNetActivity.setRemainingRequests(100);
                testNetActivity.sendTestRequest();
                return;
            default:
                Intrinsics.checkNotNullParameter(testNetActivity, "this$0");
                List items = NetLog.records;
                StringBuilder sb = new StringBuilder();
                // Log text comes first and the stats report is appended directly after it with no
                // separator.
                sb.append(NetLog.logText());
                sb.append(testNetActivity.buildStatsReport());
                ScreenUtils.copyText(sb.toString());
                ToastUtils.showShort("已复制");
                return;
        }
    }
}
