/*
 * Declares the view holder for a warranty screen: seven final view references and a mutable
 * WarrantyActivity. The constructor passes the root, 0 and the binding component to r_2, then
 * stores the views in the order WarrantyBindingImpl pulls them from its slots.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ww.renewlibrary.WarrantyActivity;

import androidx.databinding.r_2;

public abstract class WarrantyBinding extends r_2 {
    public final TextView titleText;
    public final TextView addressText;
    public final TextView imeiText;
    public final LinearLayout payTypeLayout;
    public final TextView nameText;
    public final TextView priceText;
    public final RadioGroup payTypeGroup;
    /**
     * Read only when a click arrives, and null-checked each time.
     */
    public WarrantyActivity activity;

    public WarrantyBinding(Object _bindingComponent, View _root, TextView titleText,
            TextView addressText, TextView imeiText, LinearLayout payTypeLayout,
            TextView nameText, TextView priceText, RadioGroup payTypeGroup) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.addressText = addressText;
        this.imeiText = imeiText;
        this.payTypeLayout = payTypeLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.payTypeGroup = payTypeGroup;
    }
}
