package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_discount_time_small; the same texts as ItemDiscountTimeBinding. */
public class ItemDiscountTimeSmallBinding extends ItemDiscountTimeBinding {
    public ItemDiscountTimeSmallBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
