/*
 * Exposes the root RelativeLayout as the final rootLayout field, after passing the view and
 * component upward with a 0 argument.
 */
package app.device.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.r_2;

public abstract class RootLayoutBinding extends r_2 {
    public final RelativeLayout rootLayout;
    public RootLayoutBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(view, 0, obj);
        this.rootLayout = relativeLayout;
    }
}
