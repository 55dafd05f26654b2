/*
 * Runs the confirmed instruction when the right button of the fallback AlertDialogHelper prompt is
 * pressed. Whatever mode it holds, it applies the bean to the view through
 * InstructView.applyInstruction, the same call InstructClickListener makes in modes 1 and 3.
 */
package app.instruct;

import com.ww.instructlibrary.bean.InstructBean;
import com.ww.instructlibrary.utils.AlertBaseDialog$OnRightClickListener;
import com.ww.instructlibrary.view.InstructView;

import kotlin.jvm.internal.Intrinsics;

public final class InstructConfirmListener implements AlertBaseDialog$OnRightClickListener {
    public final int mode;
    public final InstructView view;
    public final InstructBean bean;

    public InstructConfirmListener(InstructView instructView, InstructBean instructBean, int mode) {
        this.mode = mode;
        this.view = instructView;
        this.bean = instructBean;
    }

    @Override
    public final void onClick() {
        Intrinsics.checkNotNullParameter(view, "this$0");
        InstructView.applyInstruction(bean, view);
    }
}
