/*
 * Keeps the address form's views in final fields, filled once by the constructor of a concrete
 * subclass, so they cannot be swapped later. The activity field is the only one that can change;
 * nothing here assigns it, so it stays null until other code does.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import com.ww.renewlibrary.AddAddressActivity;
import com.ww.yfbaselibrary.widget.MineEditText;

/** Binding base of activity_add_address: the address form's views and the activity its clicks go to. */
public abstract class AddAddressBinding extends androidx.databinding.r_2 {
    public final TextView address, textView, labelTax;
    public final MineEditText addressDetail, name, phone, tax;
    public final CheckBox checkBox;
    public final TableRow layoutTax;
    public final View lineTax;
    public AddAddressActivity activity;

    /**
     * The arguments are not in field order: checkBox comes between textView and labelTax, and
     * name, phone and tax come last, so a caller passing views by position must follow this
     * signature.
     */
    public AddAddressBinding(Object bindingComponent, View root, TextView address, MineEditText addressDetail,
            TextView textView, CheckBox checkBox, TextView labelTax, TableRow layoutTax, View lineTax,
            MineEditText name, MineEditText phone, MineEditText tax) {
        super(root, 0, bindingComponent);
        this.address = address;
        this.addressDetail = addressDetail;
        this.textView = textView;
        this.checkBox = checkBox;
        this.labelTax = labelTax;
        this.layoutTax = layoutTax;
        this.lineTax = lineTax;
        this.name = name;
        this.phone = phone;
        this.tax = tax;
    }
}
