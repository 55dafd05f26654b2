package com.ww.loginlibrary.generated.callback;

import android.view.View;

/**
 * The login module's binding click callback, as the binding classes name it
 * (OnClickListener.Listener). The click listeners themselves are app.binding.callback
 * ViewClickDispatcher (kind 4), which hands each click on to a Listener with the view's source id.
 * This nests the Listener of OnClickListener$Listener.java, which stays out of the build (both
 * compile to the same class).
 */
public final class OnClickListener {
    private OnClickListener() {
    }

    /**
     * Listener for click events
     */
    public interface Listener {
        /**
         * Called when a view has been clicked.
         *
         * @param sourceId The id of the view that was clicked
         */
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
