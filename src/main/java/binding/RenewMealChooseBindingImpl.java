/*
 * Binds the meal choice screen to its RenewMealTitles model and RenewMealChooseActivity.
 * Construction takes 28 slots, passes 23 to RenewMealChooseBinding, clears tags on the root and
 * six directly bound views, builds three click dispatchers and calls g(). The model's secondary
 * and primary fields report changes through j(), and each sets its own bit, so b() rewrites only
 * the text that depends on what changed. setModel marks both texts for refresh. Clicks return
 * through _internalCallbackOnClick, which calls pay or clickView on the activity.
 */
package binding;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.renewlibrary.R;

import app.binding.callback.ViewClickDispatcher;
import common.AppEvents;
import app.fragment.listeners.RenewMealTitles;

public final class RenewMealChooseBindingImpl extends RenewMealChooseBinding implements com.ww.renewlibrary.generated.callback.OnClickListener.Listener {

    /**
     * Indices 7 to 27 are for views found only by id. The slot, not the name, ties a field to a
     * view: slot 16 (R.id.count_down) becomes discountTimeView and slot 18 (R.id.tip) becomes
     * countDownText.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.choose_currency, 8);
        sViewsWithIds.put(R.id.layout_meal, 9);
        sViewsWithIds.put(R.id.first_meal, 10);
        sViewsWithIds.put(R.id.second_meal, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.tip_auto, 13);
        sViewsWithIds.put(R.id.coupon_title, 14);
        sViewsWithIds.put(R.id.discount_content, 15);
        sViewsWithIds.put(R.id.count_down, 16);
        sViewsWithIds.put(R.id.discount_price, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.tip_btn, 19);
        sViewsWithIds.put(R.id.pay_type_layout, 20);
        sViewsWithIds.put(R.id.layout_bottom, 21);
        sViewsWithIds.put(R.id.mine_tool_bar, 22);
        sViewsWithIds.put(R.id.pay_mode_tab, 23);
        sViewsWithIds.put(R.id.pay_mode_desc, 24);
        sViewsWithIds.put(R.id.pay_mode_tip_layout, 25);
        sViewsWithIds.put(R.id.country_layout, 26);
        sViewsWithIds.put(R.id.pay_mode_layout, 27);
    }

    // views
    public final android.widget.TextView mboundView1;
    /**
     * Shows the primary field's text, while mboundView1 (slot 1) shows the secondary field's.
     */
    public final android.widget.TextView mboundView2;
    // listeners
    public final ViewClickDispatcher payListenerOnClick;
    public final ViewClickDispatcher firstMealListenerOnClick;
    public final ViewClickDispatcher secondMealListenerOnClick;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RenewMealChooseBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 28 slots cover indices 0 to 27. Slots 0 to 6 are the root and bound views not listed in
        // sViewsWithIds.
        this(bindingComponent, root, r_2.i(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private RenewMealChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ww.yfbaselibrary.widget.DiscountTimeSmallView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (com.ww.baselibrary.widget.MineToolBar) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (com.ww.renewlibrary.widget.PayTypeView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Slots 0 to 6 get their tags cleared: the RelativeLayout root, mboundView1, mboundView2,
        // layoutMeal (3), secondMealLayout (4), tipText (5) and tipAutoText (6).
        this.layoutMeal.setTag(null);
        this.secondMealLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tipText.setTag(null);
        this.tipAutoText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        payListenerOnClick = new ViewClickDispatcher(3, 7, this);
        firstMealListenerOnClick = new ViewClickDispatcher(1, 7, this);
        secondMealListenerOnClick = new ViewClickDispatcher(2, 7, this);
        g();
    }

    /**
     * Replaces all pending bits with 0x10, which every mask in b() includes. One pass then
     * rebuilds the listeners, both model texts and the agreement text.
     */
    @Override
    public void g() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        k();
    }

    /**
     * True while any bit still waits for b().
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
     * Stores the model and ORs in 0x4, so other pending bits survive. In b(), 0x4 passes the 0x15
     * and 0x16 masks but not 0x18, so both title texts are re-read from the new model while the
     * listeners and the agreement text stay as they were.
     */
    @Override
    public void setModel(RenewMealTitles Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        a(3);
        k();
    }

    /**
     * Turns a change notice into a dirty bit: local field 0 is the secondary field and sets 0x1,
     * and local field 1 is the primary field and sets 0x2. Only fieldId 0 counts. Any other
     * fieldId, or a local field id other than 0 or 1, returns false and leaves the bits unchanged.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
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
                return onChangeModelPrimaryField(fieldId);
        }
        return false;
    }
    /**
     * Follows the same rule as case 0 of j(), but for the primary field and bit 0x2.
     */
    public final boolean onChangeModelPrimaryField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, then works from the copy, so bits raised meanwhile
     * wait for the next pass.
     */
    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RenewMealTitles model = this.model;
        com.ww.renewlibrary.RenewMealChooseActivity activity = this.activity;
        java.lang.String modelSecondaryFieldVal = null;
        java.lang.String modelPrimaryFieldVal = null;
        androidx.databinding.g_2 modelSecondaryField = null;
        androidx.databinding.g_2 modelPrimaryField = null;
        SpannableString activityBuildAgreementTextTipAuto = null;

        // 0x17 is setup, model, primary or secondary. Inside it, 0x15 (setup, model, secondary)
        // and 0x16 (setup, model, primary) split the work. A primary-only change, 0x2, fails 0x15
        // and passes 0x16, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    modelSecondaryField = model.getSecondaryField();
                }
                m(0, modelSecondaryField);

                if (modelSecondaryField != null) {
                    // The field's b value is cast to String, so a non-String value throws
                    // ClassCastException here. A null model or field leaves the text null.
                    modelSecondaryFieldVal = (java.lang.String) modelSecondaryField.b;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (model != null) {
                    modelPrimaryField = model.getPrimaryField();
                }
                m(1, modelPrimaryField);

                if (modelPrimaryField != null) {
                    modelPrimaryFieldVal = (java.lang.String) modelPrimaryField.b;
                }
            }
        }
        // 0x18 is setup or activity. Nothing in this class sets 0x8, so within this class only
        // g()'s 0x10 reaches this block. With a null activity, tipAutoText gets null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (activity != null) {
                    activityBuildAgreementTextTipAuto = activity.buildAgreementText(tipAutoText);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutMeal.setOnClickListener(firstMealListenerOnClick);
            this.secondMealLayout.setOnClickListener(secondMealListenerOnClick);
            this.tipText.setOnClickListener(payListenerOnClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            AppEvents.setText(this.mboundView1, modelSecondaryFieldVal);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            AppEvents.setText(this.mboundView2, modelPrimaryFieldVal);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            AppEvents.setText(this.tipAutoText, activityBuildAgreementTextTipAuto);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads activity once into a local and skips the call when it is null. An
        // unmatched sourceId does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity
                com.ww.renewlibrary.RenewMealChooseActivity activity1 = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull2 = false;


                activityJavaLangObjectNull2 = (activity1) != (null);
                if (activityJavaLangObjectNull2) {
                    activity1.pay(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // activity
                com.ww.renewlibrary.RenewMealChooseActivity activity1 = this.activity;


                activityJavaLangObjectNull1 = (activity1) != (null);
                if (activityJavaLangObjectNull1) {
                    activity1.clickView(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // activity
                com.ww.renewlibrary.RenewMealChooseActivity activity1 = this.activity;


                activityJavaLangObjectNull1 = (activity1) != (null);
                if (activityJavaLangObjectNull1) {
                    activity1.clickView(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.secondaryField value
        flag 1 (0x2L): model.primaryField value
        flag 2 (0x4L): model
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
