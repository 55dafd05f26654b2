/*
 * Binds a dialog layout of seven id-mapped views, keeps none of them as fields, and has no
 * variables or listeners. Construction clears the root tag, stores this object as the view's data
 * binding tag and calls g(). Every later b() just resets the dirty flag to 0.
 */
package app.device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.commonlibrary.R;

public final class DiscountDialogBindingImpl extends DiscountBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Ids take slots 1 to 7, and the root at slot 0 brings the count to the 8 requested in the
        // public constructor.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.discount, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.discount_time, 5);
        sViewsWithIds.put(R.id.sure, 6);
        sViewsWithIds.put(R.id.close, 7);
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        // No observable field is tracked, so every change notice is refused.
        return false;
    }

    public DiscountDialogBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed
    private DiscountDialogBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Only the view and component go up; the array is read just for the root at index 0.
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }
}
