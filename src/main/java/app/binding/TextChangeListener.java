/*
 * Runs one of several text-change actions chosen by kind. Only afterTextChanged acts; the other
 * two callbacks are empty.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;


import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment;
import com.ww.mainlibrary.ListFragment;

public final class TextChangeListener implements android.text.TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Set after construction. Each branch casts it, so a target of the wrong type throws
     * ClassCastException on the first edit.
     */
    public Object target;
    public final int kind;
    
    public TextChangeListener(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (this.kind) {
        // Any kind other than 0 or 1 drives a ListFragment (kind 2, the login name, is
        // app.login.LoginNameTextListener's).
        default: {
            // With no case 0 in this switch, kind 0 also lands here. The full text becomes the
            // content and the page number resets to 1, and only then do both load calls run.
            final ListFragment fragment = (ListFragment)this.target;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(editable, "ed");
            fragment.setContent(editable.toString());
            fragment.setPageNumber(1);
            fragment.loadDeviceList();
            fragment.loadDeviceCount();
            return;
        }
        // Only type-checks the target and null-checks editable. The text itself is not used.
        case 1: {
            ((AlarmMessageListFragment)this.target).getClass();
            Intrinsics.checkNotNullParameter(editable, "ed");
            return;
        }
        // Kind 0, the batch renewal search, is app.callback2.BatchRechargeSearchWatcher's.
            }
    }
}
