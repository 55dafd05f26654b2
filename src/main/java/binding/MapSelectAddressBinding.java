/*
 * Abstract base for the map address-picking layout: keeps a TextView, an ImageView and a
 * FrameLayout as final fields, and an activity reference that can change.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ww.renewlibrary.MapSelectAddressActivity;

public abstract class MapSelectAddressBinding extends androidx.databinding.r_2 {
    /**
     * Assigned after construction; the subclass's click callback checks it for null before each
     * clickBtn call.
     */
    public MapSelectAddressActivity activity;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView textView;
    public MapSelectAddressBinding(Object obj, View view, TextView textView, ImageView imageView, FrameLayout frameLayout) {
        super(view, 0, obj);
        this.textView = textView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
}
