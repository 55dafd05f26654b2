/*
 * Builds the device switch binding from a layout root by casting indexed views into the superclass
 * fields. No model data is bound: j() ignores every change and b() only clears the dirty flags. As
 * a result g() just marks 0x4, and f() reports that bit until b() runs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ww.deviceaboutlibrary.R;

public final class DeviceSwitchModelBindingImpl extends DeviceSwitchModelBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // input sits at index 1, refresh_layout at 2 and recycler_view at 3; the constructor
        // passes [1], [3], [2] because the superclass takes the recycler before the refresh
        // layout.
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public DeviceSwitchModelBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.r_2.i(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeviceSwitchModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.ww.yfbaselibrary.widget.MineEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        synchronized(this) {
            // Clearing is all b() does, so after one pass f() returns false until g() runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
