/*
 * Concrete binding behind ConnectEmailManagerActivity. The constructor casts views out of the
 * array returned by r_2.i, passes slots 1 to 5 to ConnectEmailBinding, stores itself on the root
 * view and calls g() to mark the listener bit. The next b() clears the pending flags. While bit 4
 * is set, b() attaches mCallback1 to deviceMobile, whose clicks reach _internalCallbackOnClick and
 * then activity2.clickView(view, 0).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ViewClickDispatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.deviceaboutlibrary.ConnectEmailManagerActivity;
import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.generated.callback.OnClickListener;

public final class ConnectEmailManagerBinding extends ConnectEmailBinding implements OnClickListener.Listener {
    
    /**
     * Pairs each view id with the array slot the constructor reads it from, for example
     * device_name with slot 2, which becomes deviceName. Slot 0 and slot 1 (deviceMobile) have no
     * entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to g() overwrites it with 4.
     */
    public long mDirtyFlags = -1L;
    public final ViewClickDispatcher mCallback1;

    static {
        viewIdMap.put(R.id.device_name, 2);
        viewIdMap.put(R.id.imei, 3);
        viewIdMap.put(R.id.expire_time, 4);
        viewIdMap.put(R.id.recycler_view, 5);
    }

    public ConnectEmailManagerBinding(View view,
                                      DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.r_2.i(bindingComponent, view, 6,
                null, viewIdMap));
    }

    private ConnectEmailManagerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (RecyclerView) bindings[5]);
        this.deviceMobile.setTag(null);
        ((SmartRefreshLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    mCallback1 = new ViewClickDispatcher(1, 2, this);
    this.g();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Reads activity2 once into a local so that the null check and the call use the same
        // reference. The click number i is ignored.
        ConnectEmailManagerActivity connectEmailManagerActivity = this.activity2;
        if (connectEmailManagerActivity != null) {
            connectEmailManagerActivity.clickView(view, 0);
        }
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set concurrently is either handled
        // in this pass or left for the next one, not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only g() sets bit 4. With flags 4 the listener is attached, and a later pass that reads
        // 0 does nothing until g() runs again.
        if ((dirtyFlags & 4L) != 0) {
            this.deviceMobile.setOnClickListener(this.mCallback1);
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
            this.mDirtyFlags = 4L;
        }
        k();
    }

    @Override
    public final boolean j(int i, int i2, Object obj) {
        // No variables are observed, so every change report is declined.
        boolean variableSet = false;
        return variableSet;
    }
}
