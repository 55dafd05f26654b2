package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts that expose a single RecyclerView. With zero observable slots, no data is
 * watched.
 */
public abstract class RecyclerViewBindingBase extends androidx.databinding.r_2 {

    /**
     * RecyclerView 实例
     */
    public final RecyclerView recyclerView;

    /**
     * 基类。
     *
     * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
     * @param view             {@link View}:Top most view in the hierarchy corresponding to a binding.
     * @param recyclerView     {@link RecyclerView}
     */
    public RecyclerViewBindingBase(Object bindingComponent, View view, RecyclerView recyclerView) {
        // The second argument, 0, is the number of local observable slots.
        super(view, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
