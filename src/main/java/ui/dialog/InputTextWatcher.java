/*
 * Copies the trimmed text of a contact input into a PlanDialogHolder as the user types and enables
 * the dialog's cancel view. Mode 0 writes the email field and mode 1 the whatsApp field. Other
 * modes do nothing, and only afterTextChanged acts.
 */
package ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.ww.commonlibrary.R;

import app.listeners2.BaseDialog;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Mode decides how target and extra are cast. Modes 0 and 1 expect a PlanDialogHolder and a
 * BaseDialog (the EditText and Function1 mode is now TrimmedTextWatcher). A mismatch throws
 * ClassCastException on the first edit.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int mode;
    public final Object target;
    public final Object extra;

    public InputTextWatcher(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                PlanDialogHolder holder = (PlanDialogHolder) target;
                holder.email = StringsKt.trim(String.valueOf(editable)).toString();
                BaseDialog dialog = (BaseDialog) extra;
                // Runs on every edit; calling setEnabled(true) on an already enabled view changes
                // nothing.
                dialog.findViewById(R.id.cancel).setEnabled(true);
            } break;
            case 1: {
                PlanDialogHolder holder = (PlanDialogHolder) target;
                // Same as mode 0 but for the WhatsApp field, so the two inputs fill separate
                // holder fields.
                holder.whatsApp = StringsKt.trim(String.valueOf(editable)).toString();
                BaseDialog dialog = (BaseDialog) extra;
                dialog.findViewById(R.id.cancel).setEnabled(true);
            } break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
