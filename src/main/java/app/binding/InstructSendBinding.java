/*
 * Holds one instruction-send view, fixed at construction. super receives the view and 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.r_2;

import com.ww.instructlibrary.v3.view.InstructSendView;

public abstract class InstructSendBinding extends r_2 {
    public final InstructSendView instructSendView;

    public InstructSendBinding(Object obj, View view, InstructSendView instructSendView2) {
        super(view, 0, obj);
        this.instructSendView = instructSendView2;
    }
}
