/*
 * Binds a layout with a LinearLayout in slot 0 and a FrameLayout found by R.id.container in slot
 * 1, and sets nothing on either. Construction maps both views in one walk, stores this binding on
 * the root and calls g(), which marks bit 4 pending. b() only clears the flags, f() reports
 * whether any bit is pending, and j() accepts no field change.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ww.mainlibrary.R;

public final class ContainerBindingImpl extends AbstractBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray mViewsWithIds;
        sViewsWithIds = mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.container, 1);
    }

    public long mDirtyFlags = -1L;

    public ContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots suffice because the highest index used, 1 for R.id.container, is below 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the already mapped views so the layout is walked only once.
    private ContainerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        final FrameLayout container = (FrameLayout) bindings[1];
        final LinearLayout containerView = (LinearLayout) bindings[0];
        containerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced.
            mDirtyFlags = 4;
        }
        k();
    }

    @Override
    public boolean j(int localFieldId, int index, Object variable) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
