package com.ww.datepicklibrary.generated.callback;

import android.view.View;

/**
 * A listener for receiving events on a view.
 */
public interface OnClickListener$Listener {

    /**
     * Callback when an event happens.
     *
     * @param sourceId The id of the source that has an event.
     * @param callbackArg_0 The view that the event happened on.
     */
    void _internalCallbackOnClick(int sourceId , View callbackArg_0);
}
