/*
 * Passes the text of one EditText, with its leading and trailing characters at or below the space
 * stripped, to a function after every edit. The wrapped EditText is read rather than the Editable
 * argument. The other two TextWatcher callbacks do nothing.
 */
package ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * Hands the trimmed text of an EditText to a function after every edit (was the EditText mode of
 * InputTextWatcher).
 */
public final class TrimmedTextWatcher implements TextWatcher {
    public final EditText editText;
    public final Function1 function;

    public TrimmedTextWatcher(EditText editText, Function1 function) {
        this.editText = editText;
        this.function = function;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText view = this.editText;
        String it = view.getText().toString();
        int length = it.length() - 1;
        int startIndex = 0;
        boolean startFound = false;

        // strips leading and trailing characters up to and including the space
        while (startIndex <= length) {
            // The front is scanned until a kept character is found, and then the back. For
            // example, "  ab \n" ends with startIndex 2 and length 3, which gives "ab".
            boolean match = Integer.compare(it.charAt(!startFound ? startIndex : length), 32) <= 0;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (!match) {
                break;
            } else {
                --length;
            }
        }

        // Empty or all-blank text leaves startIndex at length + 1, so the result is "" rather than
        // an exception.
        String result = it.subSequence(startIndex, length + 1).toString();
        Log.e("TAG", ">>>>>" + result);
        // The function is also called when the result is empty.
        function.invoke(result);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
