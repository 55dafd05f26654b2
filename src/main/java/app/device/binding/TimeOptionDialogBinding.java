/*
 * Data binding for a dialog that offers four hour options as radio buttons, alongside a radio
 * group, a link text and a cancel view. The layout's views are mapped into an 8-slot array and
 * handed to the superclass. One dirty bit drives updates: g sets it and schedules a bind, and b
 * clears it and fills each button's label by formatting one shared string resource with 12, 24, 3
 * or 6. No observable fields are bound, so j never reports a change.
 */
package app.device.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ww.commonlibrary.R;

import common.AppEvents;

public final class TimeOptionDialogBinding extends DownloadController {

    /**
     * Maps the ids of the untagged views to array slots 5, 6 and 7. Slots 0 to 4 are filled from
     * the views tagged in the layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so f reports pending bindings even before g first sets the
     * flag to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rg, 5);
        viewIdMap.put(R.id.link, 6);
        viewIdMap.put(R.id.cancel, 7);
    }

    public TimeOptionDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        // 8 is the slot count, covering indices 0 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    // Views are looked up once and handed to the superclass.
    private TimeOptionDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3, 4, 1, 2, 6 and 5 are passed to the superclass in that order.
        super(dataBindingComponent, view, (RadioButton) bindings[3],
                (RadioButton) bindings[4], (RadioButton) bindings[1],
                (RadioButton) bindings[2], (TextView) bindings[6],
                (RadioGroup) bindings[5]);
        // These tags exist in the layout only so mapBindings can find the views, so they are
        // cleared once the views are found.
        this.radioButton12.setTag(null);
        this.radioButton24.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton6.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding library's tag id, where the
        // library looks it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so the labels are filled on the first bind.
        g();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Reads the flags under the same lock that g and b use.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        k();
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are read and reset under the lock and the views are updated outside it. A
            // g call that arrives during the update sets the bit again, which causes another pass.
            this.dirtyFlags = 0L;
        }

        // Each button's label is the same format string given its own number, for example 12 for
        // radioButton12.
        if ((flags & 1L) != 0) {
            RadioButton rb1 = this.radioButton12;
            Object[] tempArr = new Object[1];
            tempArr[0] = 12;
            AppEvents.setText(rb1, String.format(rb1.getResources().getString(com.ww.yfbaselibrary.R.string.string_ww_23025), tempArr));

            RadioButton rb2 = this.radioButton24;
            Object[] tempArr2 = new Object[1];
            tempArr2[0] = 24;
            AppEvents.setText(rb2, String.format(rb2.getResources().getString(com.ww.yfbaselibrary.R.string.string_ww_23025), tempArr2));

            RadioButton rb3 = this.radioButton3;
            Object[] tempArr3 = new Object[1];
            tempArr3[0] = 3;
            AppEvents.setText(rb3, String.format(rb3.getResources().getString(com.ww.yfbaselibrary.R.string.string_ww_23025), tempArr3));

            RadioButton rb4 = this.radioButton6;
            Object[] tempArr4 = new Object[1];
            tempArr4[0] = 6;
            AppEvents.setText(rb4, String.format(rb4.getResources().getString(com.ww.yfbaselibrary.R.string.string_ww_23025), tempArr4));
        }
    }

    @Override
    public final boolean j(int fieldId, int flag, Object obj) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
