/*
 * Binds a ConstraintLayout root holding a SmartRefreshLayout and a plain RecyclerView, both passed
 * up to RecyclerRefreshBinding. The constructor clears the root's tag, stores this binding on the
 * view and calls g(), which sets dirty flag 4 and calls k(). b() only zeroes the flags, and f()
 * reports whether any are set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.renewlibrary.R;

public final class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // refresh_layout is slot 1 and recycler_view slot 2; the root, slot 0, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long mDirtyFlags = -1L;

    public RecyclerRefreshBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 3 slots: root, refresh layout, recycler.
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private RecyclerRefreshBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The recycler (slot 2) is passed before the refresh layout (slot 1).
        super(dataBindingComponent, view, RecyclerView.class.cast(bindings[2]), SmartRefreshLayout.class.cast(bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Only nonzero matters, because b() zeroes the flags without reading them.
            this.mDirtyFlags = 4;
        }
        k();
    }

    /**
     * Returns false for every argument.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
