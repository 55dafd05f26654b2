package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;

import com.ww.deviceaboutlibrary.BatchRechargeActivity;

/** The batch renewal screen's search field: each edit reloads the list for the new text. */
public final class BatchRechargeSearchWatcher implements TextWatcher {
    public BatchRechargeActivity target;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final BatchRechargeActivity activity = this.target;
        activity.filter = editable.toString();
        // Store the filter, go back to page 1, then reload.
        activity.page = 1;
        activity.loadData(false);
    }
}
