package com.ww.mainlibrary.generated.callback;

import android.view.View;

/**
 * The main module's binding click callback, as the binding classes name it
 * (OnClickListener.Listener): app.binding.callback.ViewClickDispatcher (kind 5) hands each click
 * on to a Listener with the view's source id.
 */
public final class OnClickListener {
    private OnClickListener() {
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
