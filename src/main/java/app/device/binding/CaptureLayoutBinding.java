/*
 * Keeps final references to three text views and a nested scroll view of one layout, after passing
 * the root view and component object to the superclass with a 0 argument.
 */
package app.device.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.r_2;

public abstract class CaptureLayoutBinding extends r_2 {
    public final TextView captureText;
    public final TextView resultText;
    public final NestedScrollView scrollView;
    public final TextView startText;
    public CaptureLayoutBinding(Object obj, View view, TextView textView, TextView tetview, NestedScrollView nestedScrollView, TextView tetview2) {
        super(view, 0, obj);
        this.captureText = textView;
        this.resultText = tetview;
        this.scrollView = nestedScrollView;
        this.startText = tetview2;
    }
}
