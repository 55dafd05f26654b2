/*
 * Copies an input row's text into the activity's valueMap under the row position after every edit,
 * so submit reads the latest text.
 */
package app.instruct.ui;

import android.text.Editable;
import android.text.TextWatcher;


import com.ww.instructlibrary.view.ClearEditText;

public final class InstructTextWatcher implements TextWatcher {
    public final ClearEditText editText;
    public final InstructRuleDelegate delegate;
    public final int position;

    public InstructTextWatcher(InstructRuleDelegate delegate, ClearEditText editText, int position) {
        this.delegate = delegate;
        this.editText = editText;
        this.position = position;
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}

    @Override
    public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the field itself rather than s, and trims it. Clearing the field stores an empty
        // string rather than removing the entry.
        String input = editText.getText().toString().trim();
        com.blankj.utilcode.util.LogUtils.d(">>>>>" + input);
        delegate.activity.valueMap.put(position, input);
    }
}
