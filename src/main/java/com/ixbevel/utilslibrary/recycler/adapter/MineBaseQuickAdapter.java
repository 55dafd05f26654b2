package com.ixbevel.utilslibrary.recycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list adapter with one row layout and a holder type of the subclass's choosing; rows are bound
 * in convert. Once the creating code has returned, the view from createEmptyView, if any, becomes
 * the empty view.
 */
public abstract class MineBaseQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public MineBaseQuickAdapter(Context context, int layoutId, List<T> list) {
        super(layoutId, list);
        mContext = context;
        new Handler(Looper.getMainLooper()).post(() -> {
            View emptyView = createEmptyView();
            if (emptyView != null) setEmptyView(emptyView);
        });
    }

    public View createEmptyView() {
        return null;
    }
}
