/*
 * Forwards BaseQuickAdapter item clicks and child-view clicks to the AppCommonMultiAdapter it
 * wraps, so one object can be registered as both listeners. The BaseQuickAdapter passed to each
 * callback is ignored, and only the stored adapter receives the event.
 */
package app.adapter.listeners;

import android.view.View;

import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AppAdapterItemListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Receives both kinds of click. The constructor accepts null, but a null here makes the first
     * click throw at the null check.
     */
    public final AppCommonMultiAdapter adapter;

    public AppAdapterItemListener(AppCommonMultiAdapter appCommonMultiAdapter) {
        this.adapter = appCommonMultiAdapter;
    }

    @Override  // com.chad.library.adapter.base.BaseQuickAdapter$OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AppCommonMultiAdapter appCommonMultiAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(appCommonMultiAdapter, "this$0");
        // A null clicked view throws here, before the adapter is called.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        appCommonMultiAdapter.onItemChildClick(view, position);
    }


    @Override  // com.chad.library.adapter.base.BaseQuickAdapter$OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AppCommonMultiAdapter appCommonMultiAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(appCommonMultiAdapter, "this$0");
        // Position comes before view here, the reverse of the child-click call above.
        appCommonMultiAdapter.handleItemClick(position, view);
    }
}
