package com.ixbevel.utilslibrary.recycler.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.commonlibrary.adapter.AppCommonAdapter;

import java.util.List;

/**
 * The utils library's one-layout list adapter: AppCommonAdapter, whose hook for attaching itself
 * to its list (run right after construction) is named onAttachedToRecyclerView(context, adapter).
 */
public abstract class YFCommonAdapter<T> extends AppCommonAdapter<T> {

    public YFCommonAdapter(Context context, int layoutId, List<T> data) {
        super(context, layoutId, data);
    }

    @Override
    public final void initRecyclerView(Context context, RecyclerView.Adapter<?> adapter) {
        onAttachedToRecyclerView(context, adapter);
    }

    public void onAttachedToRecyclerView(Context context, RecyclerView.Adapter<?> adapter) {
    }
}
