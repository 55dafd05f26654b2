/*
 * Binds the alarm-info layout's views to AlarmInfoBinding's typed fields, with no bound variables.
 * The static table gives nine view ids the indexes 1 to 9. The constructor casts the matching
 * entries of the array that r_2.i returns, and index 0 is a RelativeLayout. The flag methods only
 * set, test and clear one long, and j ignores every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.deviceaboutlibrary.R;

public final class AlarmInfoBindingImpl extends AlarmInfoBinding {
    /**
     * Filled once and shared by every instance. Each index must match the cast at that index in
     * the private constructor. For example, R.id.distance is 7, and bindings[7] becomes the first
     * TextView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_layout, 1);
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.type, 3);
        sparseIntArray.put(R.id.tv_over_speed, 4);
        sparseIntArray.put(R.id.fence_name_tv, 5);
        sparseIntArray.put(R.id.device_location_ll, 6);
        sparseIntArray.put(R.id.distance, 7);
        sparseIntArray.put(R.id.loaction, 8);
        sparseIntArray.put(R.id.time, 9);
    }
    
    public long dirtyFlags;
    
    public AlarmInfoBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // 10 is the array size, which covers indexes 0 to 9 as read by the casts below.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 10, null, AlarmInfoBindingImpl.sViewsWithIds));
    }
    
    private AlarmInfoBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not index order: 7, 5, 8,
        // 0, 9, 2, 4, 3.
        super(dataBindingComponent, view, (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[8], (RelativeLayout)bindings[0], (TextView)bindings[9], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // g() replaces the -1 set above with 1 and then calls k().
        this.g();
    }
    
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean f() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.k();
    }
    
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        // Returns false for any n, n2 and o, so no call here sets a dirty bit.
        return false;
    }
}
