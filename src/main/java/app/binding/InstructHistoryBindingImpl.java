/*
 * Binds a layout with R.id.refresh_layout at index 1 and R.id.instruct_his_view at index 2. Index
 * 0 is a ConstraintLayout that keeps no field and only has its tag cleared. The flag methods hold
 * no variable logic: g sets 1 and calls k, f tests for nonzero, b clears, and j returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.deviceaboutlibrary.R;
import com.ww.instructlibrary.v3.view.InstructHistoryView;

public final class InstructHistoryBindingImpl extends InstructHistoryBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refresh_layout, 1);
        sparseIntArray.put(R.id.instruct_his_view, 2);
    }
    
    public long dirtyFlags;
    
    public InstructHistoryBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // 3 is the array size, which covers indexes 0 to 2.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 3, null, InstructHistoryBindingImpl.sViewsWithIds));
    }
    
    private InstructHistoryBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // The history view at index 2 is passed before the refresh layout at index 1, to match the
        // base constructor's order.
        super(dataBindingComponent, view, (InstructHistoryView)bindings[2], (SmartRefreshLayout)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // The -1 set above lasts only until this call sets 1.
        this.g();
    }
    
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean f() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.k();
    }
    
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        return false;
    }
}
