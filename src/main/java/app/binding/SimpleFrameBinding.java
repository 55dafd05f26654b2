/*
 * Holds a single final FrameLayout, supplied once by the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.r_2;

public abstract class SimpleFrameBinding extends r_2 {
    public final FrameLayout frameLayout;

    public SimpleFrameBinding(Object obj, View view, FrameLayout frameLayout2) {
        super(view, 0, obj);
        this.frameLayout = frameLayout2;
    }
}
