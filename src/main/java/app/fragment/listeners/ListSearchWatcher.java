package app.fragment.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ww.mainlibrary.ListFragment;

/**
 * The device list's search field: each edit reloads the list and counts for the new text (moved
 * here from TextChangeListener's ListFragment branch).
 */
public final class ListSearchWatcher implements TextWatcher {
    public ListFragment target;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final ListFragment fragment = this.target;
        fragment.setContent(editable.toString());
        // The page resets to 1 so the new filter loads from the first page, and the count is
        // reloaded with it.
        fragment.setPageNumber(1);
        fragment.loadDeviceList();
        fragment.loadDeviceCount();
    }
}
