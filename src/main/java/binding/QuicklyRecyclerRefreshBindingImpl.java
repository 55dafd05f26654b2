/*
 * Binds a LinearLayout root holding a SmartRefreshLayout and a QuicklyRecyclerView, both passed up
 * to QuicklyRecyclerRefreshBinding. The constructor clears the root's tag, stores this binding on
 * the view and calls g(), which sets dirty flag 1 and calls k(). b() only zeroes the flags, and
 * f() is true from a g() until the next b().
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.commonlibrary.widget.QuicklyRecyclerView;
import com.ww.renewlibrary.R;

public final class QuicklyRecyclerRefreshBindingImpl extends QuicklyRecyclerRefreshBinding {

    /**
     * refresh_layout is slot 1 and recycler_view slot 2; the root is slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public QuicklyRecyclerRefreshBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 3 slots: root, refresh layout, recycler.
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private QuicklyRecyclerRefreshBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass takes the recycler (slot 2) before the refresh layout (slot 1), reversing
        // slot order.
        super(dataBindingComponent, view, QuicklyRecyclerView.class.cast(bindings[2]), SmartRefreshLayout.class.cast(bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        k();
    }

    /**
     * False for any input.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
