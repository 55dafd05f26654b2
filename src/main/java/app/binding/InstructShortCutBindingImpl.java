/*
 * Binds a FrameLayout at index 0 and one InstructShortCutView at index 1, from R.id.instruct_view.
 * The constructor clears the frame's tag, tags view with this instance, then calls g(). g() sets
 * dirtyFlags to 4 rather than 1 and calls k(). f reports any nonzero value, b zeroes it, and j
 * returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.deviceaboutlibrary.R;
import com.ww.instructlibrary.v3.view.InstructShortCutView;

public final class InstructShortCutBindingImpl extends InstructShortCutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.instruct_view, 1);
    }
    
    public long dirtyFlags;
    
    public InstructShortCutBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // 2 is the array size, which covers indexes 0 and 1.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 2, null, InstructShortCutBindingImpl.sViewsWithIds));
    }
    
    private InstructShortCutBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // bindings[0] is cast to FrameLayout, so the view at index 0 must be one, or this throws
        // ClassCastException.
        super(dataBindingComponent, view, (InstructShortCutView)bindings[1], (FrameLayout)bindings[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag((Object)null);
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
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Only bit 4 is set here. f treats it like any nonzero value.
        this.k();
    }
    
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        return false;
    }
}
