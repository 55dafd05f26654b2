/*
 * Declares the view holder for a meal choice screen. It keeps final references to the screen's
 * views, plus a RenewMealTitles model and a RenewMealChooseActivity that supply the bound text and
 * receive clicks. The constructor forwards the root, the number 2 and the binding component to
 * r_2. It then stores the views in the order RenewMealChooseBindingImpl supplies them from its
 * slot array. Subclasses must implement setModel, the path through which a new model marks the
 * binding dirty.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.baselibrary.widget.MineToolBar;
import com.ww.renewlibrary.RenewMealChooseActivity;
import com.ww.renewlibrary.widget.PayTypeView;
import com.ww.yfbaselibrary.widget.DiscountTimeSmallView;

import androidx.databinding.r_2;

import app.fragment.listeners.RenewMealTitles;

public abstract class RenewMealChooseBinding extends r_2 {
    public final TextView titleText;
    public final LinearLayout layoutMeal;
    public final DiscountTimeSmallView discountTimeView;
    public final TextView firstMealTitle;
    public final TextView secondMealTitle;
    public final TextView couponTitleText;
    public final RadioButton firstMealButton;
    public final LinearLayout secondMealLayout;
    public final RadioGroup mealRadioGroup;
    public final MineToolBar toolBar;
    public final TextView tipText;
    public final PayTypeView payTypeView;
    public final TextView tipAutoText;
    public final RecyclerView recyclerView;
    public final RadioButton secondMealButton;
    public final TextView countDownText;
    public final TextView tipButtonText;
    public final ImageView tipIcon;
    public final RadioGroup payModeTab;
    public final TextView payModeDesc;
    public final LinearLayout payModeTipLayout;
    public final LinearLayout countryLayout;
    public final LinearLayout payModeLayout;
    /**
     * Writing this field directly raises no dirty bit, while setModel does. A direct write
     * therefore shows only after a later pass that has 0x4 or 0x10 set.
     */
    public RenewMealTitles model;
    /**
     * No code here marks the activity bit 0x8 when this field changes, so the agreement text built
     * from it is rebuilt only with the setup bit.
     */
    public RenewMealChooseActivity activity;

    public RenewMealChooseBinding(Object _bindingComponent, View _root, TextView titleText,
            LinearLayout layoutMeal, DiscountTimeSmallView discountTimeView, TextView firstMealTitle,
            TextView secondMealTitle, TextView couponTitleText, RadioButton firstMealButton,
            LinearLayout secondMealLayout, RadioGroup mealRadioGroup, MineToolBar toolBar,
            TextView tipText, PayTypeView payTypeView, TextView tipAutoText, RecyclerView recyclerView,
            RadioButton secondMealButton, TextView countDownText, TextView tipButtonText,
            ImageView tipIcon, RadioGroup payModeTab, TextView payModeDesc,
            LinearLayout payModeTipLayout, LinearLayout countryLayout, LinearLayout payModeLayout) {
        // The 2 matches the two local field ids, 0 and 1, that the implementation passes to m(0,
        // ...) and m(1, ...) and handles in j().
        super(_root, 2, _bindingComponent);
        this.titleText = titleText;
        this.layoutMeal = layoutMeal;
        this.discountTimeView = discountTimeView;
        this.firstMealTitle = firstMealTitle;
        this.secondMealTitle = secondMealTitle;
        this.couponTitleText = couponTitleText;
        this.firstMealButton = firstMealButton;
        this.secondMealLayout = secondMealLayout;
        this.mealRadioGroup = mealRadioGroup;
        this.toolBar = toolBar;
        this.tipText = tipText;
        this.payTypeView = payTypeView;
        this.tipAutoText = tipAutoText;
        this.recyclerView = recyclerView;
        this.secondMealButton = secondMealButton;
        this.countDownText = countDownText;
        this.tipButtonText = tipButtonText;
        this.tipIcon = tipIcon;
        this.payModeTab = payModeTab;
        this.payModeDesc = payModeDesc;
        this.payModeTipLayout = payModeTipLayout;
        this.countryLayout = countryLayout;
        this.payModeLayout = payModeLayout;
    }

    public abstract void setModel(RenewMealTitles model);
}
