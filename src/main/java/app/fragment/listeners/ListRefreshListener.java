/*
 * Drives paging for ListFragment's refresh layout. Pull-to-refresh resets the page number to 1,
 * and load-more increments it. Both then show the loading message and request the device list and
 * the device counts. ListLoadCallback reads the page number to decide between replacing and
 * appending rows.
 */
package app.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ww.commonlibrary.AppBaseFragment;
import com.ww.mainlibrary.ListFragment;

public final class ListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final ListFragment fragment;

    public ListRefreshListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        int placeholder = ListFragment.placeholder;
        ListFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Page 1 makes the loaded rows replace the current list instead of being appended.
        this$0.setPageNumber(1);
        AppBaseFragment.showLoadingMessage(this$0);
        this$0.loadDeviceList();
        this$0.loadDeviceCount();
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        int placeholder = ListFragment.placeholder;
        ListFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The increment must happen before the request. For example, page 2 becomes 3, and the
        // rows that come back are appended.
        this$0.setPageNumber(this$0.getPageNumber() + 1);
        AppBaseFragment.showLoadingMessage(this$0);
        this$0.loadDeviceList();
        this$0.loadDeviceCount();
    }
}
