/*
 * Handles the search key of the map address search box. For IME action 3 it hides the soft
 * keyboard, reads the search input and trims it, then calls searchAddress on the activity with
 * true as the second argument. Any other action is ignored. It returns false in every case, so the
 * editor action is not reported as consumed and the text view's default handling still runs.
 */
package renewal;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import binding.InputRecyclerBinding;

import com.ww.renewlibrary.MapAddressSearchActivity;

import kotlin.text.StringsKt;

import utils.AppUtils;

public final class MapSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MapAddressSearchActivity activity;

    public MapSearchEditorActionListener(MapAddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        MapAddressSearchActivity activity = this.activity;
        // 3 is the IME "search" action
        if (i == 3) {
            Activity mActivity = activity.mActivity;
            // keyword stays null if the binding, the input field or its text is missing, and
            // searchAddress then receives null.
            String keyword = null;
            // Hide the soft keyboard; when nothing has focus, a hidden tagged view is focused first
            Window window = mActivity.getWindow();
            if (window != null) {
                View currentFocus = window.getCurrentFocus();
                if (currentFocus == null) {
                    View decorView = window.getDecorView();
                    currentFocus = decorView.findViewWithTag("keyboardTagView");
                    if (currentFocus == null) {
                        // If no tagged view exists yet, an EditText is created and added to the
                        // decor view with width 0 and height 0. Later searches then find it by tag
                        // instead of adding another one.
                        currentFocus = new EditText(window.getContext());
                        currentFocus.setTag("keyboardTagView");
                        ((ViewGroup) decorView).addView(currentFocus, 0, 0);
                    }
                    // The tagged view is focused so that its window token can be used to hide the
                    // keyboard.
                    currentFocus.requestFocus();
                }
                // The input method service is fetched from the application context. If it returns
                // null, hiding is skipped but the search still runs.
                InputMethodManager inputMethodManager = (InputMethodManager) AppUtils.getApp().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            InputRecyclerBinding binding = activity.binding;
            if (binding != null) {
                AppCompatEditText searchInput = binding.searchInput;
                if (searchInput != null) {
                    Editable text = searchInput.getText();
                    if (text != null) {
                        String str = text.toString();
                        if (str != null) {
                            // Only the ends are trimmed, so "  park lane " becomes "park lane".
                            keyword = StringsKt.trim(str).toString();
                        }
                    }
                }
            }
            activity.searchAddress(keyword, true);
        }
        return false;
    }
}
