package com.ww.renewlibrary.generated.callback;

import android.view.View;

/**
 * This module's binding click callback, as its binding classes name it (OnClickListener.Listener);
 * app.binding.callback.ViewClickDispatcher hands each click on to it with the view's source id.
 */
public final class OnClickListener {
    private OnClickListener() {
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
