/*
 * Fills AlarmTypeDialogBinding's view fields from the array that r_2.i returns, and tracks pending
 * work in one dirtyFlags long. The static table assigns indexes 1 to 8 to eight view ids. Index 0
 * is a LinearLayout whose tag the constructor clears. No variables are bound, so b only clears the
 * flags and j rejects every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.deviceaboutlibrary.R;
import com.ww.yfbaselibrary.widget.SwitchButton;

public final class AlarmTypeDialogBindingImpl extends AlarmTypeDialogBinding {
    /**
     * The constructor's casts depend on these numbers. For example, R.id.fence_name_et is 1 and
     * becomes the EditText, and R.id.switch_btn is 6 and becomes the SwitchButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fence_name_et, 1);
        sparseIntArray.put(R.id.alarm_type_group, 2);
        sparseIntArray.put(R.id.alarm_type_1, 3);
        sparseIntArray.put(R.id.alarm_type_2, 4);
        sparseIntArray.put(R.id.alarm_type_3, 5);
        sparseIntArray.put(R.id.switch_btn, 6);
        sparseIntArray.put(R.id.cancle_btn, 7);
        sparseIntArray.put(R.id.sure_btn, 8);
    }
    
    public long dirtyFlags;
    
    public AlarmTypeDialogBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        // 9 is the array size, which covers indexes 0 to 8.
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 9, null, AlarmTypeDialogBindingImpl.sViewsWithIds));
    }
    
    private AlarmTypeDialogBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // Arguments follow the base constructor's order, so index 3 comes before 2, 7, 1, 8 and 6.
        super(dataBindingComponent, view, (RadioButton)bindings[3], (RadioGroup)bindings[2], (TextView)bindings[7], (EditText)bindings[1], (TextView)bindings[8], (SwitchButton)bindings[6]);
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // g() overwrites the -1 above with 1 and then calls k().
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
            // Only g sets this field nonzero and only b clears it. So after construction this is
            // true until b runs.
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
        // False for any arguments, so no call here marks this binding dirty.
        return false;
    }
}
