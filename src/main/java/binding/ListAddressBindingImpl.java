/*
 * Binds the address list layout: the constructor passes a TextView, the recycler and the refresh
 * layout up to ListAddressBinding, then creates one click dispatcher with id 1. g() sets dirty
 * flag 2; b() then takes and clears the flags under a lock and, finding bit 2, puts the dispatcher
 * on textView. _internalCallbackOnClick ignores its idx and calls activity.clickBtn(view, 2)
 * whenever activity is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.commonlibrary.widget.QuicklyRecyclerView;
import com.ww.renewlibrary.ListAddressActivity;
import com.ww.renewlibrary.R;
import com.ww.renewlibrary.generated.callback.OnClickListener;

public final class ListAddressBindingImpl extends ListAddressBinding implements OnClickListener.Listener {

    /**
     * refresh_layout is slot 2 and recycler_view slot 3; slot 1, the TextView, and slot 0, the
     * root, are not listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ViewClickDispatcher clickListener;

    /**
     * Set to -1 in the constructor and narrowed to 2 by g(); bit 2 marks the listener as still to
     * be installed.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ListAddressBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 4 slots, 0 to 3, the highest being the recycler at 3.
        this(view, dataBindingComponent, androidx.databinding.r_2.i(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ListAddressBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 becomes textView, 3 recyclerView and 2 refreshLayout.
        super(dataBindingComponent, view, TextView.class.cast(bindings[1]), QuicklyRecyclerView.class.cast(bindings[3]), SmartRefreshLayout.class.cast(bindings[2]));
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ViewClickDispatcher(1, 7, this);
        // Called after clickListener is assigned, because the flag it sets makes b() attach that
        // field.
        g();
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View view) {
        // With a single dispatcher, every idx leads to clickBtn(view, 2); a null activity makes
        // the click do nothing.
        ListAddressActivity activity = this.activity;
        boolean z = (activity != null);
        if (z) {
            activity.clickBtn(view, 2);
        }
    }

    @Override
    public final void b() {
        long valueOf;
        // Reading and clearing under the same lock as g() keeps a flag set mid-pass from being
        // lost.
        synchronized (this) {
            valueOf = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after g() the snapshot is 2, 2 & 2 is nonzero, so the listener is set once;
        // later passes see 0 until g() runs again.
        if ((valueOf & 2) != 0) {
            this.textView.setOnClickListener(this.clickListener);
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
     * False for any input.
     */
    @Override
    public final boolean j(int i, int i2, Object obj) {
        return false;
    }
}
