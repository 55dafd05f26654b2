package com.ixbevel.utilslibrary.recycler.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import com.ww.commonlibrary.adapter.AppCommonAdapter;

import java.util.List;

/**
 * List adapter whose items choose their own view type: each item names its type, and the
 * subclass maps types to row layouts in addItemTypes (called once, before the first row is made).
 * Row clicks reach handleItemClick; the rest is as in AppCommonAdapter.
 */
public abstract class AppCommonMultiAdapter<T extends AppCommonMultiAdapter.AppMultiItemEntity> extends AppCommonAdapter<T> {

    /** An item that names the view type it is shown with. */
    public interface AppMultiItemEntity {
        int getItemType();
    }

    private final SparseIntArray layouts = new SparseIntArray();
    private boolean typesAdded;

    public AppCommonMultiAdapter(Context context, List<T> list) {
        super(context, 0, list);
    }

    public abstract void addItemTypes();

    public void addItemType(int type, int layoutId) {
        layouts.put(type, layoutId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (!typesAdded) {
            typesAdded = true;
            addItemTypes();
        }
        return layouts.get(viewType);
    }

    @Override
    public void onItemClick(int position, View view) {
        handleItemClick(position, view);
    }

    public void handleItemClick(int position, View view) {
    }
}
