/*
 * Builds the circle fence screen's views once from an eight-slot array and hands seven of them to
 * SeekBarSettingBinding. No variables are bound, so j() accepts no change, g() sets bit 2 and
 * calls k(), f() reports any set bit, and b() only clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.deviceaboutlibrary.R;

/**
 * Binding of activity_electric_regional, the circle fence screen: the map container, the fence
 * radius seek bar with its texts, the locate icon and the save and check buttons.
 */
public final class ActivityElectricRegionalBinding extends SeekBarSettingBinding {
    /**
     * Each number is the array slot the private constructor casts, for example R.id.seekbar to 5
     * and bindings[5] to SeekBar, so change both together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_map_container, 1);
        sViewsWithIds.put(R.id.recall_iv, 2);
        sViewsWithIds.put(R.id.fence_name_tv, 3);
        sViewsWithIds.put(R.id.radius_tv, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.check_fence_btn, 6);
        sViewsWithIds.put(R.id.save_btn, 7);
    }

    /**
     * -1 marks every bit until the constructor's g() sets 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityElectricRegionalBinding(View root, DataBindingComponent bindingComponent) {
        // 8 slots: slot 0 plus the seven mapped ids 1 to 7.
        this(bindingComponent, root, r_2.i(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityElectricRegionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: the check button in slot 6
        // comes first.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4],
                (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[7], (SeekBar) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
