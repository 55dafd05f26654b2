/*
 * Binds a layout that nests the alarm-info binding at index 3, beside a tools view at 2 and a
 * RelativeLayout at 4. Its flag methods also reach the nested binding: g marks both, f is true if
 * either is dirty, and b clears this one and then calls c() on the nested one. j accepts change 0
 * of field 0 and sets bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.deviceaboutlibrary.R;

public final class MapAlarmBindingImpl extends MapAlarmBinding {
    /**
     * Sized 5, the same size passed to r_2.i below.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        // map_alarm_info is included at binding index 3
        final String[] layouts = {"map_alarm_info"};
        final int[] indexes = {3};
        final int[] layoutIds = {R.layout.map_alarm_info};
        // All three arrays are written to the same slot, 1, so the name, index and layout id line
        // up.
        includes.layouts[1] = layouts;
        includes.indexes[1] = indexes;
        includes.layoutIds[1] = layoutIds;
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(R.id.tools, 2);
        sViewsWithIds2.put(R.id.root_view, 4);
        sViewsWithIds = sViewsWithIds2;
    }
    
    public MapAlarmBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // 5 is the array size, which covers indexes 0 to 4. includes is passed here where the
        // simpler bindings pass null.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 5, includes, MapAlarmBindingImpl.sViewsWithIds));
    }
    
    private MapAlarmBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (AlarmInfoBinding)mapBindings[3], (RelativeLayout)mapBindings[4], (View)mapBindings[2]);
        this.dirtyFlags = -1L;
        final r_2 alarmInfo = this.alarmInfo;
        // When the included binding exists, it is marked as contained in this parent.
        if (alarmInfo != null) {
            alarmInfo.setContainingBinding(this);
        }
        ((RelativeLayout)mapBindings[0]).setTag(null);
        ((LinearLayout)mapBindings[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.g();
    }
    
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.alarmInfo.c();
    }
    
    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Read after this binding's lock is released, so the nested binding's state is checked
        // without holding this monitor.
        if (this.alarmInfo.f()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void g() {
        synchronized (this) {
            // Bit 8 is this binding's own. The nested binding sets its own flags in alarmInfo.g()
            // below.
            this.dirtyFlags = 8L;
        }
        this.alarmInfo.g();
        this.k();
    }
    
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        if (n != 0) {
            return false;
        }
        final AlarmInfoBinding alarmInfoBinding = (AlarmInfoBinding)o;
        // For example, j(0, 0, info) turns dirtyFlags 8 into 9 and returns true. j(1, 0, info) or
        // j(0, 2, info) returns false and changes nothing.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
