package com.ww.commonlibrary.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbevel.utilslibrary.MineBaseViewHolder;

import java.util.List;

/**
 * The app's list adapter: one row layout, rows bound in convert. Right after construction (once
 * the creating code has returned) initRecyclerView runs, where the subclass attaches the adapter
 * to its RecyclerView, and the view from createEmptyView, if any, becomes the empty view. Row
 * clicks reach onItemClick and clicks on views named by addOnClickListener reach onItemChildClick.
 */
public abstract class AppCommonAdapter<T> extends BaseQuickAdapter<T, MineBaseViewHolder> {

    public AppCommonAdapter(Context context, int layoutId, List<T> list) {
        super(layoutId, list);
        mContext = context;
        setOnItemClickListener((adapter, view, position) -> onItemClick(position, view));
        setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(view, position));
        new Handler(Looper.getMainLooper()).post(() -> {
            initRecyclerView(context, this);
            View emptyView = createEmptyView();
            if (emptyView != null) setEmptyView(emptyView);
        });
    }

    public void initRecyclerView(Context context, RecyclerView.Adapter<?> adapter) {
    }

    public View createEmptyView() {
        return null;
    }

    public void onItemClick(int position, View view) {
    }

    public void onItemChildClick(View view, int position) {
    }

    /** Shows this adapter in the RecyclerView, as a vertical list unless it has a layout manager. */
    public void attachRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);
    }

    @Override
    protected MineBaseViewHolder createBaseViewHolder(View view) {
        return new MineBaseViewHolder(view);
    }
}
