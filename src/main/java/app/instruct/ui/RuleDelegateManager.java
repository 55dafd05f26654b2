package app.instruct.ui;

import androidx.collection.SparseArrayCompat;
import app.ui.adapter.ItemViewHolder;

import com.ww.instructlibrary.utils.recyclerview.base.ItemViewDelegate;

/**
 * The row delegates of InstructRuleAdapter, keyed by view type: a row's type is the first
 * delegate that takes its item, and that delegate binds it.
 */
public final class RuleDelegateManager {
    public final SparseArrayCompat<Object> delegates = new SparseArrayCompat<>();

    public int getItemViewType(int position, Object item) {
        for (int i = delegates.size() - 1; i >= 0; i--) {
            if (((ItemViewDelegate) delegates.valueAt(i)).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No delegate for the item at position " + position);
    }

    public void convert(ItemViewHolder holder, Object item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate delegate = (ItemViewDelegate) delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No delegate for the item at position " + position);
    }
}
