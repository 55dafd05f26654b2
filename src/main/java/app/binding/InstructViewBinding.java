/*
 * Holds an instruction view and a FrameLayout, both final, taken in that order with the inner view
 * first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.r_2;

import com.ww.instructlibrary.v3.view.InstructView;

public abstract class InstructViewBinding extends r_2 {
    public final FrameLayout frameLayout;
    public final InstructView instructView;

    public InstructViewBinding(Object obj, View view, InstructView instructView2, FrameLayout frameLayout2) {
        super(view, 0, obj);
        this.instructView = instructView2;
        this.frameLayout = frameLayout2;
    }
}
