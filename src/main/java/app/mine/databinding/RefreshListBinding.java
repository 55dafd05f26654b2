/*
 * Binds a layout holding a SmartRefreshLayout and a RecyclerView that has no variables or observed
 * values, so its binding pass only clears flags. The two views are found through ids registered in
 * sViewsWithIds and handed to the superclass. g() raises bit 0x2, f() reports any pending bit, and
 * b() clears the bits without touching a view.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.minelibrary.R;

public final class RefreshListBinding extends RefreshRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // refresh_layout goes to slot 1 and recycler_view to slot 2; slot 0 is the root
        // LinearLayout, giving the count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public long mDirtyFlags = -1L;

    public RefreshListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.r_2.i(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // No slots are observed, so every change report is declined.
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            // With nothing to bind, the pass just discards the pending bits, and f() then returns
            // false until g() runs again.
            mDirtyFlags = 0;
        }
    }
}
