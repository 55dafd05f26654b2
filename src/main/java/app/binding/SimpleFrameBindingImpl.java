/*
 * Binds a one-view layout with no id table. r_2.i gets a size of 1 and null for both arguments
 * after it, and entry 0 becomes the frame. The constructor clears the frame's tag, tags view with
 * this instance, then g sets dirtyFlags to 4 and calls k(). f, b and j only test, clear or refuse.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;
import androidx.databinding.library.R;

import android.widget.FrameLayout;

public final class SimpleFrameBindingImpl extends SimpleFrameBinding {
    public long dirtyFlags;
    
    public SimpleFrameBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, (FrameLayout)r_2.i(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag((Object)null);
        // R here is androidx.databinding.library.R, the same id the other bindings name in full.
        view.setTag(R.id.dataBinding, (Object)this);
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
        this.k();
    }
    
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        return false;
    }
}
