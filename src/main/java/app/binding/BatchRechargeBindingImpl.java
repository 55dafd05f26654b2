/*
 * Binds the batch-recharge layout and keeps the search box's text watcher aimed at the current
 * activity. The constructor takes the view array from r_2.i, clears the tags of the search box and
 * of index 0, and calls g(). g() sets dirtyFlags to 4 and calls k(). b() takes and zeroes the
 * flags under the lock. Then, when bit 1 or bit 4 was set, it reuses or creates one
 * BatchRechargeSearchWatcher, points it at the activity, and hands it to
 * common.AppEvents.setTextWatcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.deviceaboutlibrary.BatchRechargeActivity;
import com.ww.deviceaboutlibrary.R;
import com.ww.yfbaselibrary.widget.MineEditText;

import app.callback2.BatchRechargeSearchWatcher;

public final class BatchRechargeBindingImpl extends BatchRechargeBinding {
    /**
     * Only indexes 2 to 4 are mapped here. The search box read from index 1 and the LinearLayout
     * at index 0 have no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabs_layout, 2);
        sparseIntArray.put(R.id.refresh_layout, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
    }
    
    public long dirtyFlags;
    /**
     * Created on first need in b() and then kept. Later rebinds update its target instead of
     * allocating a new watcher.
     */
    public BatchRechargeSearchWatcher afterTextChangedListener;
    
    public BatchRechargeBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, r_2.i(dataBindingComponent, view, 5, null, BatchRechargeBindingImpl.sViewsWithIds));
    }
    
    private BatchRechargeBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(dataBindingComponent, view, (MineEditText)bindings[1], (RecyclerView)bindings[4], (SmartRefreshLayout)bindings[3], (TabLayout)bindings[2]);
        this.dirtyFlags = -1L;
        this.searchEdit.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.g();
    }
    
    @Override
    public final void b() {
        final long flags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock. A flag set by another thread after
            // this point survives for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BatchRechargeActivity activity = this.activity;
        // the listener is rebound only when the activity variable changed
        final long n = 5L & flags;
        BatchRechargeSearchWatcher listener = null;
        // With a null activity the listener stays null, and null is what gets passed on below.
        if (n != 0L && activity != null) {
            BatchRechargeSearchWatcher textChangeListener2;
            final BatchRechargeSearchWatcher textChangeListener = textChangeListener2 = this.afterTextChangedListener;
            if (textChangeListener == null) {
                final BatchRechargeSearchWatcher created = new BatchRechargeSearchWatcher();
                this.afterTextChangedListener = created;
                textChangeListener2 = created;
            }
            textChangeListener2.target = activity;
            listener = textChangeListener2;
        }
        if (n != 0L) {
            // The third argument is always null here.
            common.AppEvents.setTextWatcher(this.searchEdit, listener, null);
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
            this.dirtyFlags = 4L;
        }
        this.k();
    }
    
    @Override
    public final boolean j(final int n, final int n2, final Object o) {
        return false;
    }
}
