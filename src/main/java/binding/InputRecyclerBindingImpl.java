/*
 * Binds a LinearLayout root holding an input field and a QuicklyRecyclerView, both passed up to
 * InputRecyclerBinding. The constructor clears the root's tag, stores this binding on the view and
 * calls g(), which sets dirty flag 2 and calls k(). With no listeners or bound values, b() only
 * zeroes the flags, and f() reports whether any remain.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ww.commonlibrary.widget.QuicklyRecyclerView;
import com.ww.renewlibrary.R;
import com.ww.yfbaselibrary.widget.MineEditText;

public final class InputRecyclerBindingImpl extends InputRecyclerBinding {

    /**
     * input is slot 1 and recycler_view slot 2; the root is slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.input, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public InputRecyclerBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 3 slots: root, input, recycler.
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private InputRecyclerBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // A slot whose view is not a MineEditText or QuicklyRecyclerView makes its cast throw
        // ClassCastException.
        super(dataBindingComponent, view, MineEditText.class.cast(bindings[1]), QuicklyRecyclerView.class.cast(bindings[2]));
        ((LinearLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            // Flag 2 is only tested for nonzero here, through f(); b() clears it without using it.
            this.mDirtyFlags = 2L;
        }
        k();
    }

    /**
     * False for every argument.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
