/*
 * Creates the flexbox screen binding from a root view, casting indices 1 to 3 to the flex layout,
 * recycler view and sure text view. Nothing is bound to data: j() always returns false and b()
 * only zeroes the flags. After construction, the 0x1 bit set by g() is the only pending state f()
 * can see.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ww.deviceaboutlibrary.R;

public final class FlexboxRecyclerBindingImpl extends FlexboxRecyclerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flex_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.sure, 3);
    }

    public FlexboxRecyclerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.r_2.i(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FlexboxRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Keeps this binding reachable from the root view under the dataBinding key before g()
        // marks the first rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void b() {
        // Zeroing the flags makes f() return false until g() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
