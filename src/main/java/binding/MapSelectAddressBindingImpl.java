/*
 * Binds the map address-picking layout: three views go up to MapSelectAddressBinding, and a second
 * TextView is kept here as mboundView2. Two dispatchers with ids 1 and 2 are created, then g()
 * sets dirty flag 2. b() takes and clears the flags under a lock and, when bit 2 is set, attaches
 * the dispatchers to the two TextViews. _internalCallbackOnClick maps those ids to clickBtn codes
 * and does nothing while activity is null.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;

import com.ww.renewlibrary.MapSelectAddressActivity;
import com.ww.renewlibrary.R;
import com.ww.renewlibrary.generated.callback.OnClickListener;

public final class MapSelectAddressBindingImpl extends MapSelectAddressBinding implements OnClickListener.Listener {

    /**
     * map_view is slot 3, center_line 4 and location 5; slots 1 and 2 are the two TextViews and 0
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ViewClickDispatcher confirmClickListener;

    /**
     * The TextView from slot 1; b() gives it the dispatcher with id 1.
     */
    public final TextView mboundView2;

    /**
     * Dispatcher id 1; b() attaches it to mboundView2, and _internalCallbackOnClick turns id 1
     * into clickBtn(view, 1).
     */
    public final ViewClickDispatcher mboundView3CallbackOnClick;

    /**
     * Starts at -1 in the constructor; g() then sets exactly 2, the bit b() checks before
     * attaching listeners.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.center_line, 4);
        sViewsWithIds.put(R.id.location, 5);
    }

    public MapSelectAddressBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 6 slots, 0 to 5, the highest being the location image at 5.
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private MapSelectAddressBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 becomes textView, slot 5 imageView and slot 3 frameLayout.
        super(dataBindingComponent, view, TextView.class.cast(bindings[2]), ImageView.class.cast(bindings[5]), FrameLayout.class.cast(bindings[3]));
        this.mDirtyFlags = -1L;
        View.class.cast(bindings[4]);
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = TextView.class.cast(bindings[1]);
        this.mboundView2 = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mboundView3CallbackOnClick = new ViewClickDispatcher(1, 7, this);
        this.confirmClickListener = new ViewClickDispatcher(2, 7, this);
        // Runs after both dispatchers are assigned, since the flag it sets leads b() to attach
        // them.
        g();
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View view) {
        // idx 1 (mboundView3CallbackOnClick, on mboundView2) calls clickBtn(view, 1); idx 2
        // (confirmClickListener, on textView) calls clickBtn(view, 2). Other ids, or a null
        // activity, do nothing.
        int i = 0;
        if (idx != 1) {
            if (idx == 2) {
                MapSelectAddressActivity activity = this.activity;
                if (activity != null) {
                    i = 1;
                }
                if (i != 0) {
                    activity.clickBtn(view, 2);
                }
            }
        } else {
            MapSelectAddressActivity activity2 = this.activity;
            if (activity2 != null) {
                i = 1;
            }
            if (i != 0) {
                activity2.clickBtn(view, 1);
            }
        }
    }

    @Override
    public final void b() {
        long valueOf;
        // The snapshot and reset share the lock with g(), so a flag raised during this pass is
        // either handled now or kept for the next.
        synchronized (this) {
            valueOf = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after g() the snapshot is 2, and 2 & 2 is nonzero, so both listeners are set;
        // with no new g() the next pass sees 0 and skips.
        if ((valueOf & 2) != 0) {
            this.textView.setOnClickListener(this.confirmClickListener);
            this.mboundView2.setOnClickListener(this.mboundView3CallbackOnClick);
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
            this.mDirtyFlags = 2L;
        }
        k();
    }

    /**
     * Returns false for every argument.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
