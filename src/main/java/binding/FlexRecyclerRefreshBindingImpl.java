/*
 * Binds the flex, recycler and refresh layout on a ConstraintLayout root. The constructor passes
 * five of the six listed views to FlexRecyclerRefreshBinding and stores this binding on the root.
 * It then calls g(), which sets dirty flag 4 and calls k(). Nothing here reads the flag's value:
 * b() just zeroes it, and f() reports whether it is nonzero.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.renewlibrary.R;

public final class FlexRecyclerRefreshBindingImpl extends FlexRecyclerRefreshBinding {

    /**
     * The six ids fill slots 1 to 6; slot 0 is the ConstraintLayout root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.layout_total_save, 2);
        sViewsWithIds.put(R.id.huobi, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.flex_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public FlexRecyclerRefreshBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 7 slots: the root plus six listed views.
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private FlexRecyclerRefreshBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot to field: 5 flexLayout, 3 imageView, 2 constraintLayout, 6 recyclerView, 1
        // refreshLayout. Slot 4, the label TextView, gets no field.
        super(dataBindingComponent, view, FlexboxLayout.class.cast(bindings[5]), ImageView.class.cast(bindings[3]), ConstraintLayout.class.cast(bindings[2]), RecyclerView.class.cast(bindings[6]), SmartRefreshLayout.class.cast(bindings[1]));
        TextView.class.cast(bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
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
        // The value 4 differs from the 1 or 2 used elsewhere, but since b() ignores the bits, any
        // nonzero value keeps f() true until b() runs.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        k();
    }

    /**
     * Returns false for any input.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
