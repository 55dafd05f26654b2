/*
 * Binds a layout that has no variables or listeners. The id table fixes which view-array slot each
 * view lands in, and the constructor casts four of those slots into the base fields. The dirty
 * flag is only set and cleared, since b() resets it to 0 without touching any view.
 */
package app.device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.commonlibrary.R;

public final class CaptureLayoutBindingImpl extends CaptureLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot 0 is left for the root, which the constructor casts to RelativeLayout, so the ids
        // start at 1.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.result, 3);
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.capture, 5);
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
        return false;
    }

    public CaptureLayoutBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 6 covers the array indexes 0 to 5 that the private constructor reads.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can be handed to the superclass
    private CaptureLayoutBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 5 (capture) feeds captureText, 3 (result) feeds resultText, 2 feeds scrollView and
        // 4 (start) feeds startText.
        super(dataBindingComponent, view, (TextView) bindings[5], (TextView) bindings[3], (NestedScrollView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // g() replaces the -1 set above with 1 before calling k().
        g();
    }
}
