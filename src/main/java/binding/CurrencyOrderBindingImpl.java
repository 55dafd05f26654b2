/*
 * Binds a layout whose LinearLayout root holds two ImageViews, currency and order. Through
 * LinearLayoutBinding the root is kept as rootLayout, and the images get no fields. The
 * constructor clears the root's tag, stores this binding on the view and calls g(), which sets
 * flag 1 and calls k(). b() only zeroes the flags, so f() is true between a g() and the next b().
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ww.renewlibrary.R;

public final class CurrencyOrderBindingImpl extends LinearLayoutBinding {

    /**
     * currency sits in slot 1 and order in slot 2; slot 0 is the root handed on as rootLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.currency, 1);
        sViewsWithIds.put(R.id.order, 2);
    }

    public CurrencyOrderBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 3 slots: root, currency, order.
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private CurrencyOrderBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 0 must be a LinearLayout; any other root type makes the cast throw
        // ClassCastException.
        super(dataBindingComponent, view, LinearLayout.class.cast(bindings[0]));
        ImageView.class.cast(bindings[1]);
        ImageView.class.cast(bindings[2]);
        rootLayout.setTag(null);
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
            this.mDirtyFlags = 1L;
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
