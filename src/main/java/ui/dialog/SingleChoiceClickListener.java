package ui.dialog;

import android.view.View;

import com.ww.datepicklibrary.widget.LoopView;

import java.util.List;

import app.listeners2.BaseDialog;
import kotlin.jvm.functions.Function1;

/**
 * Buttons of the single choice dialog (were FenceDialogClickListener's and DialogDismissListener's
 * dialog branches): cancel (no wheel) only closes it; sure closes it and hands the item under the
 * wheel to the callback.
 */
public final class SingleChoiceClickListener implements View.OnClickListener {
    private final BaseDialog baseDialog;
    private final List list;
    private final Function1 function1;
    private final LoopView view4;

    public SingleChoiceClickListener(BaseDialog dialog, List list, Function1 result, LoopView loopView) {
        this.baseDialog = dialog;
        this.list = list;
        this.function1 = result;
        this.view4 = loopView;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed even when the list is empty, and the callback then never
        // runs.
        baseDialog.dismiss();
        if (view4 != null && !list.isEmpty()) {
            // The selected index must be inside the list, or get throws.
            function1.invoke(list.get(view4.getSelectedItem()));
        }
    }
}
