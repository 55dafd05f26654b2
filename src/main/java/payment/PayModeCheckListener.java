/*
 * Handles checks in the two-button pay mode radio group for a shared PayModeSwitcher. The mode
 * value chooses one of two mirrored mappings between the first_meal and second_meal buttons. Each
 * mapping updates secondChecked and the weights of the two labels. It then either installs a
 * PayResultClickAction on the dialog holder or calls onPayModeChanged with a code and the selected
 * pay mode. Every check, including one for an id matching neither button, ends with
 * state.updateSelection(selectedId).
 */
package payment;

import android.graphics.Typeface;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean;
import com.ww.renewlibrary.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.DialogHolder;

import paymode.PayModeSwitcher;

public final class PayModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * With mode 0, first_meal is the choice that clears secondChecked. With any other value the
     * roles of the two buttons are swapped.
     */
    public final int mode;
    public final PayModeSwitcher state;

    public PayModeCheckListener(PayModeSwitcher state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
        Integer num;
        int i = this.mode;
        PayModeSwitcher state = this.state;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(state, "this$0");
                // Typeface style 0 is NORMAL and 1 is BOLD. Checking first_meal here sets the
                // first label to normal weight and the second label to bold.
                if (selectedId == R.id.first_meal) {
                    state.secondChecked = false;
                    TextView textView = state.firstLabel;
                    if (textView != null) {
                        textView.setTypeface(Typeface.defaultFromStyle(0));
                    }
                    TextView textView2 = state.secondLabel;
                    if (textView2 != null) {
                        textView2.setTypeface(Typeface.defaultFromStyle(1));
                    }
                    // Unless state.mode is 1, the result is not reported at once; a
                    // PayResultClickAction with index 0 is placed on the dialog holder instead.
                    // When state.mode is 1, onPayModeChanged is called right away with 120.
                    if (state.mode != 1) {
                        DialogHolder dialogHolder = state.dialogHolder;
                        if (dialogHolder != null) {
                            dialogHolder.setAction(new PayResultClickAction(state, 0));
                        }
                    } else {
                        Function2 function2 = state.onPayModeChanged;
                        if (function2 != null) {
                            num = 120;
                            function2.invoke(num, (RenewalPayModeBean) state.selectedPayMode);
                        }
                    }
                } else if (selectedId == R.id.second_meal) {
                    // The second_meal branch in this mode sets secondChecked and reports 0
                    // whatever state.mode is; it never goes through the dialog holder.
                    state.secondChecked = true;
                    TextView textView3 = state.firstLabel;
                    if (textView3 != null) {
                        textView3.setTypeface(Typeface.defaultFromStyle(1));
                    }
                    TextView textView4 = state.secondLabel;
                    if (textView4 != null) {
                        textView4.setTypeface(Typeface.defaultFromStyle(0));
                    }
                    Function2 function22 = state.onPayModeChanged;
                    if (function22 != null) {
                        num = 0;
                        function22.invoke(num, (RenewalPayModeBean) state.selectedPayMode);
                    }
                }
                // This runs after either branch and also for ids that match neither button, so the
                // switcher always learns the checked id.
                state.updateSelection(selectedId);
                return;
            default:
                Intrinsics.checkNotNullParameter(state, "this$0");
                // In the mirrored mapping, first_meal behaves like second_meal above: it sets
                // secondChecked and always reports 0.
                if (selectedId == R.id.first_meal) {
                    state.secondChecked = true;
                    TextView textView5 = state.firstLabel;
                    if (textView5 != null) {
                        textView5.setTypeface(Typeface.defaultFromStyle(1));
                    }
                    TextView textView6 = state.secondLabel;
                    if (textView6 != null) {
                        textView6.setTypeface(Typeface.defaultFromStyle(0));
                    }
                    Function2 function23 = state.onPayModeChanged;
                    if (function23 != null) {
                        num = 0;
                        function23.invoke(num, (RenewalPayModeBean) state.selectedPayMode);
                    }
                } else if (selectedId == R.id.second_meal) {
                    // Here second_meal takes the role first_meal has in mode 0, and the deferred
                    // action uses index 1 instead of 0.
                    state.secondChecked = false;
                    TextView textView7 = state.firstLabel;
                    if (textView7 != null) {
                        textView7.setTypeface(Typeface.defaultFromStyle(0));
                    }
                    TextView textView8 = state.secondLabel;
                    if (textView8 != null) {
                        textView8.setTypeface(Typeface.defaultFromStyle(1));
                    }
                    if (state.mode != 1) {
                        DialogHolder dialogHolder2 = state.dialogHolder;
                        if (dialogHolder2 != null) {
                            dialogHolder2.setAction(new PayResultClickAction(state, 1));
                        }
                    } else {
                        Function2 function24 = state.onPayModeChanged;
                        if (function24 != null) {
                            num = 120;
                            function24.invoke(num, (RenewalPayModeBean) state.selectedPayMode);
                        }
                    }
                }
                state.updateSelection(selectedId);
                return;
        }
    }
}
