/*
 * Binding for a layout with a linear root, a SmartRefreshLayout and a RecyclerView, exposed
 * through RecyclerListBinding. Nothing is bound: the bit that invalidateAll sets only makes
 * hasPendingBindings report true until executeBindings clears it.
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

public final class RefreshListBindingImpl extends RecyclerListBinding {
    /**
     * The refresh layout fills slot 1 and the recycler slot 2; the root in slot 0 comes from its
     * binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags;

    public RefreshListBindingImpl(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 3, (ViewDataBinding.IncludedLayouts) null, RefreshListBindingImpl.viewIdMap));
    }

    // 子视图只映射一次, 再交给父类构造器
    private RefreshListBindingImpl(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the RecyclerView is kept; the refresh layout is cast to a local and not stored, so
        // no field of this class reaches it.
        super(bindingComponent, _root, (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];

        linearLayout.setTag((Object) null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no views to update, a pass only clears the bits.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
