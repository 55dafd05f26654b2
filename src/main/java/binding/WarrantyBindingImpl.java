/*
 * Wires the warranty screen's clicks to WarrantyActivity. Construction takes 11 slots, passes 7 to
 * WarrantyBinding, clears tags on the root, mboundView1, mboundView2 and priceText, builds three
 * dispatchers and calls g(). b() does nothing but attach the dispatchers when bit 0x2 is pending,
 * since no text is bound. Clicks return through _internalCallbackOnClick to clickBtn, with one
 * code per dispatcher.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.renewlibrary.R;

import app.binding.callback.ViewClickDispatcher;

public final class WarrantyBindingImpl extends WarrantyBinding implements com.ww.renewlibrary.generated.callback.OnClickListener.Listener {

    /**
     * Indices 4 to 10 are for views found by id, and slots 0 to 3 are the root, mboundView1,
     * mboundView2 and priceText. By slot, titleText comes from R.id.address (6) and imeiText from
     * R.id.layout_add_address (4).
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_address, 4);
        sViewsWithIds.put(R.id.layout_update_address, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.name_phone, 7);
        sViewsWithIds.put(R.id.imei, 8);
        sViewsWithIds.put(R.id.pay_type_layout, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
    }

    // views
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;
    // listeners
    public final ViewClickDispatcher updateAddressListenerOnClick;
    public final ViewClickDispatcher addAddressListenerOnClick;
    public final ViewClickDispatcher bottomLayoutListenerOnClick;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WarrantyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, r_2.i(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private WarrantyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.priceText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        updateAddressListenerOnClick = new ViewClickDispatcher(3, 7, this);
        addAddressListenerOnClick = new ViewClickDispatcher(1, 7, this);
        bottomLayoutListenerOnClick = new ViewClickDispatcher(2, 7, this);
        g();
    }

    /**
     * Sets the bits to exactly 0x2, the only bit b() tests, then calls k().
     */
    @Override
    public void g() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every notice, since no observed fields exist here.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Clears the bits under the lock before acting on the copy. Bit 0x1, named activity in the
     * flag map, is never tested, so a change of activity needs no rebind: clicks read the field
     * when they happen.
     */
    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(addAddressListenerOnClick);
            this.mboundView2.setOnClickListener(bottomLayoutListenerOnClick);
            this.priceText.setOnClickListener(updateAddressListenerOnClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null activity drops the click, and an unknown sourceId calls nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.WarrantyActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.clickBtn(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.WarrantyActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.clickBtn(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.WarrantyActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.clickBtn(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
