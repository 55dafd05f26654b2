/*
 * Binds the add-address layout: the constructor takes its views from a 13-slot bindings array,
 * passes most of them to the AddAddressBinding superclass, and creates three click dispatchers.
 * The constructor ends with g(), which sets dirty flag 2. b() later takes and clears the flags
 * under a lock and, when bit 2 is set, installs the dispatchers on textView, checkBox and
 * saveLayout. _internalCallbackOnClick turns a dispatcher id (1, 2 or 3) into an activity.clickBtn
 * code and does nothing while activity is null.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;

import com.ww.renewlibrary.AddAddressActivity;
import com.ww.renewlibrary.R;
import com.ww.renewlibrary.generated.callback.OnClickListener;
import com.ww.yfbaselibrary.widget.MineEditText;

public final class AddAddressBindingImpl extends AddAddressBinding implements OnClickListener.Listener {

    /**
     * Pairs each layout id with the bindings slot the constructor reads for it, e.g. address at 4
     * and tax at 11. Slots 0 to 3 (root, saveLayout, checkBox, textView) are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout saveLayout;

    public final ViewClickDispatcher addressClickListener;

    public final ViewClickDispatcher detailClickListener;

    public final ViewClickDispatcher layoutClickListener;

    /**
     * Bit 2 marks the click listeners as still to be installed by b(). The constructor first sets
     * -1, every bit, and g() then replaces that with exactly 2.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.address, 4);
        sViewsWithIds.put(R.id.address_detail, 5);
        sViewsWithIds.put(R.id.table_layout, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.layout_tax, 9);
        sViewsWithIds.put(R.id.label_tax, 10);
        sViewsWithIds.put(R.id.tax, 11);
        sViewsWithIds.put(R.id.line_tax, 12);
    }

    public AddAddressBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 13 is one more than the highest slot the private constructor reads, bindings[12].
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private AddAddressBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: 4, 5, 3, 2, 10, 9,
        // 12, 7, 8, 11.
        super(dataBindingComponent, view, TextView.class.cast(bindings[4]), MineEditText.class.cast(bindings[5]), TextView.class.cast(bindings[3]), CheckBox.class.cast(bindings[2]), TextView.class.cast(bindings[10]), TableRow.class.cast(bindings[9]), View.class.cast(bindings[12]), MineEditText.class.cast(bindings[7]), MineEditText.class.cast(bindings[8]), MineEditText.class.cast(bindings[11]));
        this.mDirtyFlags = -1L;
        TableLayout.class.cast(bindings[6]);
        textView.setTag(null);
        checkBox.setTag(null);
        this.saveLayout = LinearLayout.class.cast(bindings[1]);
        this.saveLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code holding only the
        // view can look it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 3, 1 and 2 given to these dispatchers are the idx values
        // _internalCallbackOnClick branches on.
        this.addressClickListener = new ViewClickDispatcher(3, 7, this);
        this.layoutClickListener = new ViewClickDispatcher(1, 7, this);
        this.detailClickListener = new ViewClickDispatcher(2, 7, this);
        // Runs after the dispatchers are assigned, because the flag it sets is what makes b()
        // attach those fields to the views.
        g();
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View view) {
        // idx 1 (layoutClickListener, on saveLayout) calls clickBtn(view, 1). idx 2
        // (detailClickListener, on checkBox) calls clickBtn(view, 3). idx 3 (addressClickListener,
        // on textView) calls clickBtn(view, 2). Any other idx, or a null activity, does nothing.
        int i = 0;
        if (idx != 1) {
            if (idx != 2) {
                if (idx == 3) {
                    AddAddressActivity activity = this.activity;
                    if (activity != null) {
                        i = 1;
                    }
                    if (i != 0) {
                        activity.clickBtn(view, 2);
                    }
                }
            } else {
                AddAddressActivity activity2 = this.activity;
                if (activity2 != null) {
                    i = 1;
                }
                if (i != 0) {
                    activity2.clickBtn(view, 3);
                }
            }
        } else {
            AddAddressActivity activity3 = this.activity;
            if (activity3 != null) {
                i = 1;
            }
            if (i != 0) {
                activity3.clickBtn(view, 1);
            }
        }
    }

    @Override
    public final void b() {
        long valueOf;
        // Snapshot and reset share one lock with g() and f(), so a flag set during this pass is
        // either seen now or left pending for the next pass, never lost.
        synchronized (this) {
            valueOf = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after g() the snapshot is 2, and 2 & 2 is nonzero, so all three listeners are
        // set. A later pass with no new g() sees 0 and skips.
        if ((valueOf & 2) != 0) {
            this.textView.setOnClickListener(this.addressClickListener);
            this.checkBox.setOnClickListener(this.detailClickListener);
            this.saveLayout.setOnClickListener(this.layoutClickListener);
        }
    }

    /**
     * True while any flag is pending; false from the end of b() until the next g().
     */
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
     * Returns false for every argument, so no call through it changes this binding.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
