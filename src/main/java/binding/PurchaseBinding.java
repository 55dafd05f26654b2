/*
 * Declares the view holder for a purchase screen. It holds one final field per view that the
 * screen's code reaches, plus a PurchaseActivity that clicks and the price text depend on. The
 * views arrive only through the constructor. The constructor hands the root view, a 0 and the
 * binding component to r_2 before storing them. PurchaseBindingImpl pulls each view out of an
 * inflated slot array and passes it in, so the slot index chosen there decides which view a field
 * holds, not the field's name.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ww.renewlibrary.PurchaseActivity;

import androidx.databinding.r_2;

public abstract class PurchaseBinding extends r_2 {
    public final TextView paymentButton;
    public final TextView titleText;
    public final ImageView deviceIcon;
    public final TextView deviceNameText;
    public final TextView deviceInfoText;
    public final FlexboxLayout deviceInfoLayout;
    public final TextView numText;
    public final LinearLayout addAddressLayout;
    public final LinearLayout updateAddressLayout;
    public final LinearLayout discountLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout bottomLayout;
    public final TextView mealPriceText;
    public final TextView mealSelectText;
    public final TextView nameText;
    public final EditText numEditText;
    public final TextView updateAddressText;
    public final RadioGroup payTypeGroup;
    public final TextView discountPriceText;
    public final TextView priceText;
    public final TextView priceOriginalText;
    public final TextView taxText;
    public final TextView addressLabel;
    /**
     * Left mutable and not set by the constructor. PurchaseBindingImpl copies it into a local
     * before each use and skips the call when it is null, so clicks and the strike-through price
     * text do nothing until it is assigned.
     */
    public PurchaseActivity activity;

    public PurchaseBinding(Object _bindingComponent, View _root, TextView paymentButton,
            TextView titleText, ImageView deviceIcon, TextView deviceNameText,
            TextView deviceInfoText, FlexboxLayout deviceInfoLayout, TextView numText,
            LinearLayout addAddressLayout, LinearLayout updateAddressLayout, LinearLayout discountLayout,
            LinearLayout priceLayout, LinearLayout bottomLayout, TextView mealPriceText,
            TextView mealSelectText, TextView nameText, EditText numEditText,
            TextView updateAddressText, RadioGroup payTypeGroup, TextView discountPriceText,
            TextView priceText, TextView priceOriginalText, TextView taxText, TextView addressLabel) {
        // The 0 pairs with PurchaseBindingImpl.j(), which answers false for every local field id,
        // so this binding watches no observable fields.
        super(_root, 0, _bindingComponent);
        this.paymentButton = paymentButton;
        this.titleText = titleText;
        this.deviceIcon = deviceIcon;
        this.deviceNameText = deviceNameText;
        this.deviceInfoText = deviceInfoText;
        this.deviceInfoLayout = deviceInfoLayout;
        this.numText = numText;
        this.addAddressLayout = addAddressLayout;
        this.updateAddressLayout = updateAddressLayout;
        this.discountLayout = discountLayout;
        this.priceLayout = priceLayout;
        this.bottomLayout = bottomLayout;
        this.mealPriceText = mealPriceText;
        this.mealSelectText = mealSelectText;
        this.nameText = nameText;
        this.numEditText = numEditText;
        this.updateAddressText = updateAddressText;
        this.payTypeGroup = payTypeGroup;
        this.discountPriceText = discountPriceText;
        this.priceText = priceText;
        this.priceOriginalText = priceOriginalText;
        this.taxText = taxText;
        this.addressLabel = addressLabel;
    }
}
