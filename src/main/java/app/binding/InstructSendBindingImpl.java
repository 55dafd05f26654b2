/*
 * Binds a layout of two entries: a ConstraintLayout at index 0 and one InstructSendView at index
 * 1, from R.id.instruct_send_view. The constructor reads the r_2.i array, clears the tag of index
 * 0, tags view with this instance and calls g(). With nothing to bind, b only clears dirtyFlags
 * and j refuses every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.deviceaboutlibrary.R;
import com.ww.instructlibrary.v3.view.InstructSendView;

public final class InstructSendBindingImpl extends InstructSendBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.instruct_send_view, 1);
    }
    
    public long dirtyFlags;
    
    public InstructSendBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // 2 is the array size, which covers index 0 and the send view at 1.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 2, null, InstructSendBindingImpl.sViewsWithIds));
    }
    
    private InstructSendBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(dataBindingComponent, view, (InstructSendView)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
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
            // True from construction until b next runs, since only g sets the flag and only b
            // clears it.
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
