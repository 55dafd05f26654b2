/*
 * Wires the purchase screen's views to PurchaseActivity. Construction gets a 26-entry slot array
 * from r_2.i, hands 23 entries to PurchaseBinding, clears the tags of the root and six directly
 * bound views, tags the root with this binding, builds five click dispatchers and calls g(). A
 * later b() snapshots and clears mDirtyFlags under the lock, attaches the dispatchers and writes a
 * strike-through original price. Clicks come back through _internalCallbackOnClick, which maps
 * each dispatcher's id to a clickBtn code.
 */
package binding;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.renewlibrary.R;

import app.binding.callback.ViewClickDispatcher;
import common.AppEvents;

public final class PurchaseBindingImpl extends PurchaseBinding implements com.ww.renewlibrary.generated.callback.OnClickListener.Listener {

    /**
     * Gives the slot index for each view found only by id: 7 to 25 here, with 0 to 6 left for the
     * root and the directly bound views. The index decides the constructor argument: slot 9
     * (R.id.address) becomes titleText, and slot 7 (R.id.layout_add_address) becomes numText.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_address, 7);
        sViewsWithIds.put(R.id.layout_update_address, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.name_phone, 10);
        sViewsWithIds.put(R.id.tax, 11);
        sViewsWithIds.put(R.id.layout_device_info, 12);
        sViewsWithIds.put(R.id.device_icon, 13);
        sViewsWithIds.put(R.id.device_name, 14);
        sViewsWithIds.put(R.id.num, 15);
        sViewsWithIds.put(R.id.flexbox_layout_device_info, 16);
        sViewsWithIds.put(R.id.meal_select, 17);
        sViewsWithIds.put(R.id.meal_price, 18);
        sViewsWithIds.put(R.id.layout_price, 19);
        sViewsWithIds.put(R.id.price_original, 20);
        sViewsWithIds.put(R.id.layout_discount, 21);
        sViewsWithIds.put(R.id.discount_price, 22);
        sViewsWithIds.put(R.id.price, 23);
        sViewsWithIds.put(R.id.pay_type_layout, 24);
        sViewsWithIds.put(R.id.layout_bottom, 25);
    }

    // views
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public final ViewClickDispatcher updateAddressListenerOnClick;
    public final ViewClickDispatcher payTypeListenerOnClick;
    public final ViewClickDispatcher bottomLayoutListenerOnClick;
    public final ViewClickDispatcher addAddressListenerOnClick;
    public final ViewClickDispatcher priceDetailListenerOnClick;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PurchaseBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 26 slots cover indices 0 to 25, the largest value in sViewsWithIds.
        this(bindingComponent, root, r_2.i(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private PurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, so a layout whose view at that slot has another
        // type fails here with ClassCastException.
        super(bindingComponent, root, (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 to 6 get their tags cleared: taxText is slot 2, paymentButton 3,
        // addAddressLayout 4, updateAddressText 5 and priceOriginalText 6.
        this.paymentButton.setTag(null);
        this.addAddressLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.updateAddressText.setTag(null);
        this.priceOriginalText.setTag(null);
        this.taxText.setTag(null);
        // Stores this binding on the root under the data binding tag key, so code holding only the
        // root view can find the binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        updateAddressListenerOnClick = new ViewClickDispatcher(5, 7, this);
        payTypeListenerOnClick = new ViewClickDispatcher(3, 7, this);
        bottomLayoutListenerOnClick = new ViewClickDispatcher(1, 7, this);
        addAddressListenerOnClick = new ViewClickDispatcher(4, 7, this);
        priceDetailListenerOnClick = new ViewClickDispatcher(2, 7, this);
        // Runs after the dispatchers exist, so the pending 0x2 bit lets b() attach them.
        g();
    }

    /**
     * Replaces every pending bit with 0x2 rather than adding to them, then calls k(). 0x2 alone
     * still passes both masks in b(), so the listeners and the price text are both rebuilt.
     */
    @Override
    public void g() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        k();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set, that is, from g() until b() has taken the
     * bits.
     */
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
     * No observable field is registered, so no change notice can mark anything dirty.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Copies and zeroes the bits inside the lock, then works from the copy, so a bit raised while
     * b() runs stays pending for the next pass.
     */
    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString activityPriceOriginalPaintFlagsActivityPriceOriginal = null;
        com.ww.renewlibrary.PurchaseActivity activity = this.activity;

        // Mask 0x3 is the activity bit or the setup bit. Nothing in this class sets 0x1, and
        // assigning activity does not touch the bits, so the text is recomputed only after g().
        // With a null activity the value stays null, and null goes to AppEvents.setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    activityPriceOriginalPaintFlagsActivityPriceOriginal = activity.applyStrikeThrough(priceOriginalText);
                }
        }
        // Listeners are attached only on the setup bit. For dirtyFlags 0x2, this block and both
        // 0x3 blocks run.
        if ((dirtyFlags & 0x2L) != 0) {
            this.paymentButton.setOnClickListener(payTypeListenerOnClick);
            this.addAddressLayout.setOnClickListener(addAddressListenerOnClick);
            this.mboundView1.setOnClickListener(bottomLayoutListenerOnClick);
            this.updateAddressText.setOnClickListener(updateAddressListenerOnClick);
            this.taxText.setOnClickListener(priceDetailListenerOnClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppEvents.setText(this.priceOriginalText, activityPriceOriginalPaintFlagsActivityPriceOriginal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads activity once into a local and makes no call when it is null, so a click
        // before activity is assigned is dropped. An unknown sourceId matches no case and returns.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.PurchaseActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.clickBtn(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.PurchaseActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.clickBtn(callbackArg_0, 4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.PurchaseActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.clickBtn(callbackArg_0, 0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.PurchaseActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.clickBtn(callbackArg_0, 5);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.PurchaseActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity1) != (null);
                if (activityJavaLangObjectNull3) {
                    activity1.clickBtn(callbackArg_0, 3);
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
