package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of item_discount_time_small_v2; the same texts as ItemDiscountTimeBinding. */
public class ItemDiscountTimeSmallV2Binding extends ItemDiscountTimeBinding {
    public ItemDiscountTimeSmallV2Binding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
