/*
 * Long-click handler that keeps an adapter and a position. For every position it casts the adapter
 * to ListItemHandler and then returns false, so the long click is reported as not consumed.
 */
package app.dialog2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ListItemHandler;

import app.ui.adapter.ItemViewHolder;

/**
 * 列表项长按
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.Adapter target;
    public final int position;

    public ItemLongClickListener(RecyclerView.Adapter target, ItemViewHolder itemViewHolder, int position) {
        this.position = position;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The target must be a ListItemHandler, otherwise the cast throws ClassCastException.
        switch (this.position) {
            // Every position reaches this default branch.
            default:
                ListItemHandler handler = (ListItemHandler) this.target;
                handler.getClass();
        }

        return false;
    }
}
