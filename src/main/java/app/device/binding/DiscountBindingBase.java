/*
 * Adds no view fields; only forwards the view and component upward.
 */
package app.device.binding;

import android.view.View;

import androidx.databinding.r_2;

public abstract class DiscountBindingBase extends r_2 {
    public DiscountBindingBase(Object obj, View view) {
        super(view, 0, obj);
    }
}
