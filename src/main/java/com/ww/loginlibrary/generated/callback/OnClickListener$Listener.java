package com.ww.loginlibrary.generated.callback;

import android.view.View;

/**
 * Listener for click events
 */
public interface OnClickListener$Listener {
    /**
     * Called when a view has been clicked.
     *
     * @param sourceId The id of the view that was clicked
     */
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
