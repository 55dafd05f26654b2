/*
 * Contract for a click callback that receives the click's source id and the clicked view.
 */
package com.ww.minelibrary.generated.callback;

import android.view.View;

public interface OnClickListener$Listener {
    void _internalCallbackOnClick(int sourceId, View v);
}
