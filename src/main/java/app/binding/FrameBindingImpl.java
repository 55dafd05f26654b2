/*
 * Binds a layout made of one FrameLayout and no variables: element 0 of a one-slot array becomes
 * the superclass's frameLayout, the root is tagged with this binding, and the flags go from -1 to
 * 1 through g().
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class FrameBindingImpl extends FrameBinding {

    public long mDirtyFlags;

    public FrameBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Only element 0 of the returned array is used, and it is cast to FrameLayout. Any other
        // view type there throws ClassCastException.
        super(bindingComponent, view, (FrameLayout) androidx.databinding.r_2.i(bindingComponent, view, 1,
                null, null)[0]);
        // Set after super returns, so g() below overwrites it with 1.
        mDirtyFlags = -1L;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        // b() only clears the flags, and no views are updated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
    k();
    }

    @Override
    public final boolean j(int i, int j, Object obj) {
        return false;
    }
}
