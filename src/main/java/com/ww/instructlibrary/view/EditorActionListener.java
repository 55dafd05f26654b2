package com.ww.instructlibrary.view;

import android.view.KeyEvent;
import android.widget.TextView;

/** Passes the keyboard's action key (send, done, search ...) of a ClearEditText to its listener. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ClearEditText.OnActionClickListener listener;

    public EditorActionListener(ClearEditText.OnActionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (listener != null) {
            listener.onAction();
        }
        return false;
    }
}
