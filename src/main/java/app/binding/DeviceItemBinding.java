/*
 * Holds an item layout's icon, name text and container layout, all final and supplied once by the
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.r_2;

public abstract class DeviceItemBinding extends r_2 {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView nameText;

    public DeviceItemBinding(Object obj, View view, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        super(view, 0, obj);
        this.icon = imageView;
        this.nameText = textView;
        this.container = linearLayout;
    }
}
