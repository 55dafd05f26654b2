/*
 * Binds the same three-view refresh layout as RefreshListBindingImpl but extends RecyclerBinding,
 * so only the RecyclerView is exposed. Its dirty bits serve only hasPendingBindings: invalidateAll
 * sets them to 1, and executeBindings resets them to 0 without touching any view.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.minelibrary.R;

public final class RefreshRecyclerBindingImpl extends RecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags;

    public RefreshRecyclerBindingImpl(View _root, DataBindingComponent bindingComponent) {
        // Three slots: slot 0 is the linear root from its tag, slot 1 the refresh layout and slot
        // 2 the recycler, both from viewIdMap.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 3, (ViewDataBinding.IncludedLayouts) null, RefreshRecyclerBindingImpl.viewIdMap));
    }

    // 子视图只映射一次, 再交给父类构造器
    private RefreshRecyclerBindingImpl(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, _root, (RecyclerView) bindings[2]);
        // All bits are set here; the invalidateAll call at the end replaces them with 1.
        this.dirtyFlags = -1;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];

        linearLayout.setTag((Object) null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }
}
