/*
 * TextWatcher that acts only in afterTextChanged; the other two callbacks are empty. The default
 * kind refreshes the clear icon and restarts a delayed message on the edit text's handler, so a
 * burst of edits ends in one message sent delayMills after the last edit.
 */
package app.report;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.ww.yfbaselibrary.widget.MineEditText;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kinds 0 and 1 pass the edited text, after StringsKt.trim, to a Function1. Any other kind
 * refreshes a MineEditText.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    /**
     * A Function1 for kinds 0 and 1, a MineEditText otherwise. The cast happens on every change.
     */
    public final Object target;

    public TextChangeWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // String.valueOf turns a null Editable into the text "null". For "  ab " the
                // callback gets "ab".
                String value = StringsKt.trim(String.valueOf(editable)).toString();
                ((Function1) target).invoke(value);
                return;
            case 1:
                String value1 = StringsKt.trim(String.valueOf(editable)).toString();
                ((Function1) target).invoke(value1);
                return;
            default:
                MineEditText mineEditText = (MineEditText) target;
                mineEditText.refreshClearIcon();
                Handler handler = mineEditText.handler;
                // A null token removes every pending message and callback on this handler, which
                // restarts the delay.
                handler.removeCallbacksAndMessages((Object) null);
                handler.sendEmptyMessageDelayed(0, mineEditText.delayMills);
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
