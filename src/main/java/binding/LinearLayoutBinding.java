/*
 * Abstract base whose only field, rootLayout, holds the LinearLayout a subclass passes in;
 * CurrencyOrderBindingImpl passes slot 0, the root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearLayoutBinding extends androidx.databinding.r_2 {
    public final LinearLayout rootLayout;
    public LinearLayoutBinding(Object obj, View view, LinearLayout linearLayout) {
        super(view, 0, obj);
        this.rootLayout = linearLayout;
    }
}
