/*
 * Concrete binding behind DeviceInfoActivity that turns taps on seven layouts into calls of
 * activity.clickView, each with its own code. The constructor casts views from the array returned
 * by r_2.i. It passes slots 7 to 22 to ActivityDeviceInfoBinding, keeps slots 1 to 6 as
 * layoutFirst to layoutSixth, builds seven ViewClickDispatchers numbered 1 to 7 and calls g(). g()
 * sets flag 4, and the next b() clears the flags and attaches to each layout the dispatcher whose
 * number matches its position; _internalCallbackOnClick switches on that number.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ww.deviceaboutlibrary.DeviceInfoActivity;
import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.generated.callback.OnClickListener;

public final class DeviceInfoBinding extends ActivityDeviceInfoBinding implements OnClickListener.Listener {

    /**
     * Gives each view id the slot the constructor reads it from, from name at 8 up to acc_status
     * at 22. Slots 0 to 7 are read without an entry here, and the 23 passed below is one more than
     * the highest slot, 22.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set at first; the constructor's g() call overwrites this with 4.
     */
    public long mDirtyFlags= -1L;
    /**
     * Layouts and dispatchers pair up by number, not by declaration order: layoutFirst gets
     * mCallback7 (built with 1) and layoutSixth gets mCallback1 (built with 6).
     */
    public final LinearLayout layoutFirst;
    public final ViewClickDispatcher mCallback1;
    public final LinearLayout layoutFourth;
    public final ViewClickDispatcher mCallback2;
    public final LinearLayout layoutSecond;
    public final ViewClickDispatcher mCallback3;
    public final LinearLayout layoutThird;
    public final ViewClickDispatcher mCallback4;
    public final ViewClickDispatcher mCallback5;
    public final LinearLayout layoutFifth;
    public final ViewClickDispatcher mCallback6;
    public final LinearLayout layoutSixth;
    public final ViewClickDispatcher mCallback7;

    static {
        viewIdMap.put(R.id.name, 8);
        viewIdMap.put(R.id.imei, 9);
        viewIdMap.put(R.id.deviceMobile, 10);
        viewIdMap.put(R.id.licenseNumber, 11);
        viewIdMap.put(R.id.type_name, 12);
        viewIdMap.put(R.id.activate_time, 13);
        viewIdMap.put(R.id.platform_endtime, 14);
        viewIdMap.put(R.id.connect_email_number, 15);
        viewIdMap.put(R.id.status, 16);
        viewIdMap.put(R.id.loction_time, 17);
        viewIdMap.put(R.id.update_time, 18);
        viewIdMap.put(R.id.speed, 19);
        viewIdMap.put(R.id.latlng, 20);
        viewIdMap.put(R.id.layout_acc, 21);
        viewIdMap.put(R.id.acc_status, 22);
    }

    public DeviceInfoBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.r_2.i(bindingComponent, view, 23,
                null, viewIdMap));
    }

    private DeviceInfoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[22], (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[20],
                (LinearLayout) bindings[21], (LinearLayout) bindings[7], (TextView) bindings[11],
                (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[19],
                (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[18]);

        // layoutSeventh is declared in ActivityDeviceInfoBinding, so only its tag is cleared here;
        // layoutFirst to layoutSixth are assigned below from slots 1 to 6.
        this.layoutSeventh.setTag(null);
        ((SmartRefreshLayout) bindings[0]).setTag(null);

        this.layoutFirst = (LinearLayout) bindings[1];
        layoutFirst.setTag(null);

        this.layoutSecond = (LinearLayout) bindings[2];
        layoutSecond.setTag(null);

        this.layoutThird = (LinearLayout) bindings[3];
        layoutThird.setTag(null);

        this.layoutFourth = (LinearLayout) bindings[4];
        layoutFourth.setTag(null);

        this.layoutFifth = (LinearLayout) bindings[5];
        layoutFifth.setTag(null);

        this.layoutSixth = (LinearLayout) bindings[6];
        layoutSixth.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each dispatcher's first argument equals the position of the layout it is attached to in
        // b() and the switch case that serves it, so all three must change together when a layout
        // is added.
        mCallback1 = new ViewClickDispatcher(6, 2, this);
        mCallback2 = new ViewClickDispatcher(4, 2, this);
        mCallback3 = new ViewClickDispatcher(2, 2, this);
        mCallback4 = new ViewClickDispatcher(3, 2, this);


        mCallback5 = new ViewClickDispatcher(7, 2, this);
        mCallback6 = new ViewClickDispatcher(5, 2, this);
        mCallback7 = new ViewClickDispatcher(1, 2, this);
        g();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        DeviceInfoActivity deviceInfoActivity;
        // Case numbers follow layout positions, but the code passed to clickView does not: 1 gives
        // 0, 2 gives 6, 3 gives 1, 4 gives 2, 5 gives 4, 6 gives 5 and 7 gives 7. For example,
        // tapping layoutSecond (dispatcher 2) calls clickView(view, 6).
        switch (i) {
            // Each case reads activity afresh; while it is null the click is dropped.
            case 1:
                deviceInfoActivity = this.activity;
                if (deviceInfoActivity != null) {
                    deviceInfoActivity.clickView(view, 0);
                    return;
                }
                return;
            case 2:
                deviceInfoActivity = this.activity;
                if (deviceInfoActivity != null) {
                    deviceInfoActivity.clickView(view, 6);
                    return;
                }
                return;
            case 3:
                deviceInfoActivity = this.activity;
                if (deviceInfoActivity != null) {
                    deviceInfoActivity.clickView(view, 1);
                    return;
                }
                return;
            case 4:
                deviceInfoActivity = this.activity;
                if (deviceInfoActivity != null) {
                    deviceInfoActivity.clickView(view, 2);
                    return;
                }
                return;
            case 5:
                deviceInfoActivity = this.activity;
                if (deviceInfoActivity != null) {
                    deviceInfoActivity.clickView(view, 4);
                    return;
                }
                return;
            case 6:
                deviceInfoActivity = this.activity;
                if (deviceInfoActivity != null) {
                    deviceInfoActivity.clickView(view, 5);
                    return;
                }
                return;
            case 7:
                deviceInfoActivity = this.activity;
                if (deviceInfoActivity != null) {
                    deviceInfoActivity.clickView(view, 7);
                    return;
                }
                return;
            // Numbers outside 1 to 7 are ignored.
            default:
                return;
        }
    }

    @Override
    public final void b() {
        long j;
        // Reads and resets the flags under one lock, so a g() call in between cannot be lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All seven listeners depend only on bit 4. Once a pass clears it, later passes do nothing
        // until g() sets it again.
        if ((j & 4L) != 0) {
            this.layoutSeventh.setOnClickListener(this.mCallback5);
            this.layoutFirst.setOnClickListener(this.mCallback7);
            this.layoutSecond.setOnClickListener(this.mCallback3);
            this.layoutThird.setOnClickListener(this.mCallback4);
            this.layoutFourth.setOnClickListener(this.mCallback2);
            this.layoutFifth.setOnClickListener(this.mCallback6);
            this.layoutSixth.setOnClickListener(this.mCallback1);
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
        // Sets only the listener bit, then calls k(). The constructor ends with this call so that
        // the first b() attaches the listeners.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        k();
    }

    @Override
    public final boolean j(int i, int j, Object obj) {
        // No observable variables are bound, so every change report is declined.
        boolean variableSet = false;
        return variableSet;
    }
}
