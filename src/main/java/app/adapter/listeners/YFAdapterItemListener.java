/*
 * Forwards both click callbacks of a BaseQuickAdapter to the wrapped YFCommonAdapter, ignoring the
 * adapter passed to each callback.
 */
package app.adapter.listeners;

import android.view.View;

import com.ixbevel.utilslibrary.recycler.adapter.YFCommonAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class YFAdapterItemListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives both events. A null value is only caught when the first click reaches the null
     * check below.
     */
    public final YFCommonAdapter adapter;

    public YFAdapterItemListener(YFCommonAdapter yFCommonAdapter) {
        this.adapter = yFCommonAdapter;
    }

    @Override  // com.chad.library.adapter.base.BaseQuickAdapter$OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        YFCommonAdapter yFCommonAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(yFCommonAdapter, "this$0");
        // A null clicked view fails here, before the adapter is called.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        yFCommonAdapter.onItemChildClick(view, position);
    }

    @Override  // com.chad.library.adapter.base.BaseQuickAdapter$OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        YFCommonAdapter yFCommonAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(yFCommonAdapter, "this$0");
        // Plain item clicks pass position before view, the reverse of the child-click call.
        yFCommonAdapter.onItemClick(position, view);
    }
}
