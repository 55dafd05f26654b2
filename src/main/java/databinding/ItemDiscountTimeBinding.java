/*
 * Looks up the countdown layout's three texts by id from the root and registers the binding on
 * that root. The overrides bind nothing, so callers set the texts themselves.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.yfbaselibrary.R;

/** Binding of item_discount_time (an offer's hh:mm:ss countdown): its three texts, no bound variables. */
public class ItemDiscountTimeBinding extends r_2 {
    public final TextView hour, min, sec;

    public ItemDiscountTimeBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        // The small and small_v2 bindings reuse this constructor, so their layouts are searched
        // for these same ids; an id missing from a layout leaves its field null.
        hour = root.findViewById(R.id.hour);
        min = root.findViewById(R.id.min);
        sec = root.findViewById(R.id.sec);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void b() {
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void g() {
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
