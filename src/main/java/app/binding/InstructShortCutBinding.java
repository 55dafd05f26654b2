/*
 * Holds an instruction-shortcut view and a FrameLayout, both final. The constructor takes the
 * inner view first and the frame second.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.r_2;

import com.ww.instructlibrary.v3.view.InstructShortCutView;

public abstract class InstructShortCutBinding extends r_2 {
    public final FrameLayout frameLayout;
    public final InstructShortCutView instructShortCutView;

    public InstructShortCutBinding(Object obj, View view, InstructShortCutView instructShortCutView2, FrameLayout frameLayout2) {
        super(view, 0, obj);
        this.instructShortCutView = instructShortCutView2;
        this.frameLayout = frameLayout2;
    }
}
