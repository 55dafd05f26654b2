/*
 * Connects a RefreshLayout's pull-to-refresh and load-more gestures to the batch recharge screen's
 * paging. Each handler first writes the activity's page counter and then calls loadData(true), so
 * loadData reads the page set here.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ww.deviceaboutlibrary.BatchRechargeActivity;

public final class BatchRechargeRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final BatchRechargeActivity activity;

    public BatchRechargeRefreshListener(BatchRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        BatchRechargeActivity batchRechargeActivity = activity;
        Intrinsics.checkNotNullParameter(batchRechargeActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        batchRechargeActivity.page++;
        batchRechargeActivity.loadData(true);
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        BatchRechargeActivity batchRechargeActivity = activity;
        Intrinsics.checkNotNullParameter(batchRechargeActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        batchRechargeActivity.page = 1;
        batchRechargeActivity.loadData(true);
    }
}
