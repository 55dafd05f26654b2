/*
 * Concrete binding with no variables and no click handlers. The constructor casts ten views from
 * the array returned by r_2.i, passes slots 1 to 9 to QuickSelectMapBinding, stores itself on the
 * root view and calls g(). Its dirty flags only record that a pass is pending, and b() clears them
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.midetec.widget.QuickSelectViewV2;
import com.ww.deviceaboutlibrary.R;

public final class MapBinding extends QuickSelectMapBinding {
    /**
     * Slot order is not field order: back_icon (8) becomes imageView, change_location_type (6)
     * buttonFirst, change_wx (5) buttonSecond, export_report (4) buttonThird, fragment_view (2)
     * relativeLayout and layout_map_container (1) mapContainer.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.layout_map_container, 1);
        viewIdMap.put(R.id.fragment_view, 2);
        viewIdMap.put(R.id.layout_function, 3);
        viewIdMap.put(R.id.export_report, 4);
        viewIdMap.put(R.id.change_wx, 5);
        viewIdMap.put(R.id.change_location_type, 6);
        viewIdMap.put(R.id.map_top_view, 7);
        viewIdMap.put(R.id.back_icon, 8);
        viewIdMap.put(R.id.quick_select_view, 9);
    }

    public MapBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.r_2.i(bindingComponent, view, 10,
                null, viewIdMap));
    }

    private MapBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[8], (ImageButton) bindings[6], (ImageButton) bindings[5],
                (ImageButton) bindings[4], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1],
                (View) bindings[7], (QuickSelectViewV2) bindings[9]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Bit 2 is the only flag ever set. Since b() has nothing to refresh, the flag only
            // makes f() report pending work until the next b().
            this.mDirtyFlags = 2L;
        }
    k();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        boolean variableSet = false;
        return variableSet;
    }
}
