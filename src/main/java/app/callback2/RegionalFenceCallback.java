/*
 * Handles two request results for RegionalFenceActivity, chosen by the kind field: 0 loads the
 * fence list, and any other kind deletes one fence. Both paths change the activity's fenceList and
 * then notify fenceAdapter, so the list must be updated before the adapter is told. Errors show
 * the message in a short toast. onFinally always calls finishOnUiThread, and for kind 0 it first
 * ends the refresh on the refresh layout.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import app.binding.RecyclerRefreshBinding;

import com.ww.commonlibrary.bean.FenceBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.RegionalFenceActivity;
import com.ww.yfbaselibrary.R;
import app.net.ProcessObserver;

import java.util.List;

public final class RegionalFenceCallback extends ProcessObserver {
    public final RegionalFenceActivity activity;
    public final int kind;

    public RegionalFenceCallback(RegionalFenceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFinally() {
        switch(this.kind) {
            case 0: {
                RecyclerRefreshBinding binding = this.activity.binding;
                // Kind 0 ends the refresh state first; a null binding passes null to
                // finishRefreshing.
                this.activity.finishRefreshing(binding == null ? null : binding.refreshLayout);
                this.activity.finishOnUiThread();
                return;
            }
            default: {
                this.activity.finishOnUiThread();
                return;
            }
        }
    }

    @Override
    public final void onError(BaseProcessData t, String message) {
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(message);
                super.onError(t, message);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(t, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(message);
                super.onError(t, message);
                return;
            }
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String message) {
        if(this.kind != 0) {
            Intrinsics.checkNotNullParameter(t, "t");
            com.blankj.utilcode.util.ToastUtils.showShort(this.activity.getStringRes(R.string.string_ww_25064));
            List fences = this.activity.fenceList;
            // The request type carries the id of the deleted fence
            String requestType = t.getMRequestType();
            Intrinsics.checkNotNull(requestType);
            // indexOf compares against a FenceBean built from the id alone, so a match depends on
            // FenceBean equality. For example, ids [10, 20, 30] and a request type of "20" give
            // index 1. A non-numeric request type makes parseLong throw.
            int index = fences.indexOf(new FenceBean(((long)Long.parseLong(requestType))));
            if(index != -1) {
                fences.remove(index);
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.fenceAdapter;
                if(adapter != null) {
                    // notifyItemRemoved gets the index found before removal, so only that row
                    // changes instead of the whole list being redrawn.
                    adapter.notifyItemRemoved(index);
                }
            }
            super.onSuccessData(t, message);
            return;
        }
        Intrinsics.checkNotNullParameter(t, "t");
        List fences = this.activity.fenceList;
        if(fences != null) {
            // Clearing first means an empty or null response leaves the list empty.
            fences.clear();
        }
        List loadedFences = (List)t.getData();
        if(loadedFences != null) {
            this.activity.fenceList.addAll(loadedFences);
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.fenceAdapter;
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onSuccessData(t, message);
    }
}
