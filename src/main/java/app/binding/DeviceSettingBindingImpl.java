/*
 * Binds a device settings screen: nine setting rows each get a click listener, and the visibility
 * of rows 3, 4 and 6 follows two Boolean values read from a j4_2 dialog object. Each row's
 * listener is built with this binding and a number from 1 to 9 that matches a case in
 * _internalCallbackOnClick, which forwards to the activity's handleClick with a row code.
 * setDialog and the change callbacks in j() set bits in mDirtyFlags, and b() takes and clears them
 * and redoes only the affected work. Listeners are attached only on a full rebind requested by
 * g(), so setting a new dialog by itself changes visibility but does not re-attach them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;
import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.generated.callback.OnClickListener;

public final class DeviceSettingBindingImpl extends DeviceSettingBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of the over-speed text and button, the two door switches and sim to indices 10
     * to 14, the views handed to DeviceSettingBinding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.over_speed_txt, 10);
        sViewsWithIds.put(R.id.over_speed_btn, 11);
        sViewsWithIds.put(R.id.door_open, 12);
        sViewsWithIds.put(R.id.door_close, 13);
        sViewsWithIds.put(R.id.sim, 14);
    }

    // views
    public final android.widget.LinearLayout settingRow1;
    public final android.widget.LinearLayout settingRow2;
    public final android.widget.LinearLayout settingRow3;
    public final android.widget.LinearLayout settingRow4;
    public final android.widget.LinearLayout settingRow5;
    public final android.widget.LinearLayout settingRow6;
    public final android.widget.LinearLayout settingRow7;
    public final android.widget.LinearLayout settingRow8;
    public final android.widget.LinearLayout settingRow9;
    // click listeners, numbered by their callback id
    public final ViewClickDispatcher clickListener7;
    public final ViewClickDispatcher clickListener5;
    public final ViewClickDispatcher clickListener3;
    public final ViewClickDispatcher clickListener1;
    public final ViewClickDispatcher clickListener9;
    public final ViewClickDispatcher clickListener8;
    public final ViewClickDispatcher clickListener6;
    public final ViewClickDispatcher clickListener4;
    public final ViewClickDispatcher clickListener2;

    public DeviceSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.r_2.i(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Casts bindings[13], [12], [11], [10] and [14] for the superclass in that order, so the
     * door_close switch comes first; bindings[1] to [9] become settingRow1 to settingRow9.
     */
    private DeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.ww.yfbaselibrary.widget.SwitchButton) bindings[13]
            , (com.ww.yfbaselibrary.widget.SwitchButton) bindings[12]
            , (com.ww.yfbaselibrary.widget.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.settingRow1 = (android.widget.LinearLayout) bindings[1];
        this.settingRow1.setTag(null);
        this.settingRow2 = (android.widget.LinearLayout) bindings[2];
        this.settingRow2.setTag(null);
        this.settingRow3 = (android.widget.LinearLayout) bindings[3];
        this.settingRow3.setTag(null);
        this.settingRow4 = (android.widget.LinearLayout) bindings[4];
        this.settingRow4.setTag(null);
        this.settingRow5 = (android.widget.LinearLayout) bindings[5];
        this.settingRow5.setTag(null);
        this.settingRow6 = (android.widget.LinearLayout) bindings[6];
        this.settingRow6.setTag(null);
        this.settingRow7 = (android.widget.LinearLayout) bindings[7];
        this.settingRow7.setTag(null);
        this.settingRow8 = (android.widget.LinearLayout) bindings[8];
        this.settingRow8.setTag(null);
        this.settingRow9 = (android.widget.LinearLayout) bindings[9];
        this.settingRow9.setTag(null);
        // After the root is tagged, one dispatcher per row is created with its own number and this
        // binding; they must exist before g(), since the 0x10 bit it sets is what makes b() attach
        // them to the rows.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener7 = new ViewClickDispatcher(7, 2, this);
        clickListener5 = new ViewClickDispatcher(5, 2, this);
        clickListener3 = new ViewClickDispatcher(3, 2, this);
        clickListener1 = new ViewClickDispatcher(1, 2, this);
        clickListener9 = new ViewClickDispatcher(9, 2, this);
        clickListener8 = new ViewClickDispatcher(8, 2, this);
        clickListener6 = new ViewClickDispatcher(6, 2, this);
        clickListener4 = new ViewClickDispatcher(4, 2, this);
        clickListener2 = new ViewClickDispatcher(2, 2, this);
        g();
    }

    /**
     * Replaces every pending bit with 0x10, the full-rebind bit, which b() tests to attach
     * listeners and which also lies in masks 0x1b, 0x19 and 0x1a, so both visibilities are
     * recomputed too.
     */
    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        k();
    }

    /**
     * Reports true while any bit, such as 0x10 from g() or 0x8 from setDialog, has not yet been
     * cleared by b().
     */
    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the new dialog and sets bit 0x8, which lies inside 0x19 and 0x1a, so the next b()
     * re-reads both values from the new object.
     */
    @Override
    public final void setDialog(androidx.appcompat.widget.j4_2 Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        a(5);
        k();
    }

    /**
     * Slot 0 is the object read from dialog.b and slot 1 the one from dialog.c, matching the m(0,
     * ...) and m(1, ...) calls in b(); only fieldId 0 sets a bit, 0x1 or 0x2.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeSettingValue2(fieldId);
        }
        return false;
    }
    public final boolean onChangeSettingValue2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void b() {
        // Taking and zeroing the flags under one lock means a change arriving mid-pass sets a new
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: if only dialog.c changed, the flags are 0x2; 0x1b and 0x1a match but 0x19 and
        // 0x10 do not, so only settingRow6's visibility is set and no listener is re-attached.
        androidx.appcompat.widget.j4_2 mobileVersion = dialog;
        androidx.databinding.g_2 boxInSettingValue = null;
        java.lang.Boolean valueValue = null;
        boolean isBox = false;
        androidx.databinding.g_2 girgirInSettingValue = null;
        java.lang.Boolean settingValue2RuntimeValueGet = null;
        boolean isGirgir = false;
        int boolean1VINVISIBLEBooleanGona = 0;
        int boolean1VISIBLEBooleanAswd = 0;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (mobileVersion != null) {
                    // read mobileVersion.b
                    boxInSettingValue = (androidx.databinding.g_2) mobileVersion.b;
                }
                // Slot 0 here is the one j() reports as bit 0x1; it is passed even when the dialog
                // or its value object is null.
                m(0, boxInSettingValue);

                if (boxInSettingValue != null) {
                    // read mobileVersion.b.b
                    valueValue = (java.lang.Boolean) boxInSettingValue.b;
                }

                // When r_2.l returns true, rows 3 and 4 become VISIBLE; otherwise they become
                // GONE, which removes them from the layout rather than leaving a gap. With no
                // dialog, null goes to r_2.l and its result decides.
                isBox = androidx.databinding.r_2.l(valueValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if(isBox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                boolean1VINVISIBLEBooleanGona = ((isBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (mobileVersion != null) {
                    // read mobileVersion.c
                    girgirInSettingValue = (androidx.databinding.g_2) mobileVersion.c;
                }
                m(1, girgirInSettingValue);

                if (girgirInSettingValue != null) {
                    // read mobileVersion.c.b
                    settingValue2RuntimeValueGet = (java.lang.Boolean) girgirInSettingValue.b;
                }

                // Same rule for dialog.c, but it drives settingRow6 alone.
                isGirgir = androidx.databinding.r_2.l(settingValue2RuntimeValueGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(isGirgir) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                boolean1VISIBLEBooleanAswd = ((isGirgir) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // This block runs only on passes that carry the full-rebind bit from g(), never on passes
        // caused by setDialog or by value changes alone.
        if ((dirtyFlags & 0x10L) != 0) {
            this.settingRow1.setOnClickListener(clickListener1);
            this.settingRow2.setOnClickListener(clickListener2);
            this.settingRow3.setOnClickListener(clickListener3);
            this.settingRow4.setOnClickListener(clickListener4);
            this.settingRow5.setOnClickListener(clickListener5);
            this.settingRow6.setOnClickListener(clickListener6);
            this.settingRow7.setOnClickListener(clickListener7);
            this.settingRow8.setOnClickListener(clickListener8);
            this.settingRow9.setOnClickListener(clickListener9);
        }
        // Uses the same mask 0x19 as the read above, so the rows are touched only on passes that
        // computed a fresh value; on other passes the local stays 0, which equals View.VISIBLE,
        // and is not applied.
        if ((dirtyFlags & 0x19L) != 0) {
            this.settingRow3.setVisibility(boolean1VINVISIBLEBooleanGona);
            this.settingRow4.setVisibility(boolean1VINVISIBLEBooleanGona);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.settingRow6.setVisibility(boolean1VISIBLEBooleanAswd);
        }
    }

    /**
     * Maps each source id to the code given to activity.handleClick: 1 gives 0, 2 gives 1, 3 gives
     * 9, 4 gives 10, 5 gives 2, 6 gives 3, 7 gives 4, 8 gives 5 and 9 gives 7. For example,
     * clickListener3, set on settingRow3, is built with 3, the id whose case sends code 9. A null
     * activity makes every click do nothing, and an id outside 1 to 9 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mActivity != null
        boolean mActivityJavaLangObjectNull = false;
        // mActivity
        com.ww.deviceaboutlibrary.DeviceSettingActivity mActivity = this.activity;



        switch(sourceId) {
            case 1: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 0)
                    mActivity.handleClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 1)
                    mActivity.handleClick(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 9)
                    mActivity.handleClick(callbackArg_0, 9);
                }
                break;
            }
            case 4: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 10)
                    mActivity.handleClick(callbackArg_0, 10);
                }
                break;
            }
            case 5: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 2)
                    mActivity.handleClick(callbackArg_0, 2);
                }
                break;
            }
            case 6: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 3)
                    mActivity.handleClick(callbackArg_0, 3);
                }
                break;
            }
            case 7: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 4)
                    mActivity.handleClick(callbackArg_0, 4);
                }
                break;
            }
            case 8: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 5)
                    mActivity.handleClick(callbackArg_0, 5);
                }
                break;
            }
            case 9: {
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                // mActivity != null
                if (mActivityJavaLangObjectNull) {
                    // mActivity.handleClick(view, 7)
                    mActivity.handleClick(callbackArg_0, 7);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dialog.b changed
        0x2L: dialog.c changed
        0x8L: dialog
        0x10L: full rebind
    */
}
