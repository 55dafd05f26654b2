/*
 * Binds a layout made of a LinearLayout root and a FrameLayout container. It keeps no view fields
 * and sets no listeners. Construction tags the root with this binding and then calls g(), which
 * sets flag 1 before calling k(). f() stays true until b() zeroes the flags, and b() does nothing
 * else.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ww.renewlibrary.R;

public final class ContainerRootBindingImpl extends ContainerRootBinding {

    /**
     * Only the container is listed, at slot 1; the root occupies slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
    }

    public ContainerRootBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Slot count 2 covers the root and the container.
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private ContainerRootBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view);
        FrameLayout.class.cast(bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        // Clearing is the whole update, since no listeners or values depend on the flags.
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
     * Gives false for any input.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
