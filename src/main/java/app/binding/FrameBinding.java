/*
 * Abstract binding holding one FrameLayout, set once at construction; it passes 0 and obj upward.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends androidx.databinding.r_2 {
    public final FrameLayout frameLayout;
    public FrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(view, 0, obj);
        this.frameLayout = frameLayout;
    }
}
