/*
 * Binds a small item layout. The static table gives the icon index 1 and the name index 2, and
 * index 0 becomes the container. With no variables to bind, g sets dirtyFlags to 1 and calls k(),
 * f tests it, b clears it and j refuses every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.deviceaboutlibrary.R;

public final class DeviceItemBindingImpl extends DeviceItemBinding {
    public static final SparseIntArray sViewsWithIds;
    
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.icon, 1);
        sparseIntArray.put(R.id.name, 2);
    }
    
    public long dirtyFlags;
    
    public DeviceItemBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // 3 is the array size, which covers indexes 0 to 2.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 3, null, DeviceItemBindingImpl.sViewsWithIds));
    }
    
    private DeviceItemBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // The base constructor takes icon, name and container in that order, so indexes 1, 2 and 0
        // are passed.
        super(dataBindingComponent, view, (ImageView)bindings[1], (TextView)bindings[2], (LinearLayout)bindings[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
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
        // Returns false for any arguments.
        return false;
    }
}
