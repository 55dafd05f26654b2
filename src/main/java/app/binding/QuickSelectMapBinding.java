/*
 * Abstract binding that stores eight views of a map layout in final fields set once by the
 * constructor: three ImageButtons, an ImageView, two RelativeLayouts, a plain View and a
 * QuickSelectViewV2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.midetec.widget.QuickSelectViewV2;

public abstract class QuickSelectMapBinding extends androidx.databinding.r_2 {
    public final ImageButton buttonFirst;
    public final ImageButton buttonSecond;
    public final ImageButton buttonThird;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    /** layout_map_container: where the replay screen puts its map. */
    public final RelativeLayout mapContainer;
    public final QuickSelectViewV2 quickSelectView;
    /**
     * Holds the constructor's view2, not the root view that goes to the superclass.
     */
    public final View view;
    public QuickSelectMapBinding(Object obj, View view, ImageView imageView, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, View view2, QuickSelectViewV2 quickSelectView) {
        super(view, 0, obj);

        this.imageView = imageView;
        // Buttons are assigned in argument order, so MapBinding's choice of slots decides which
        // button is buttonFirst.
        this.buttonFirst = imageButton;
        this.buttonSecond = imageButton2;
        this.buttonThird = imageButton3;
        this.relativeLayout = relativeLayout;
        this.mapContainer = relativeLayout2;
        this.view = view2;
        this.quickSelectView = quickSelectView;
    }
}
