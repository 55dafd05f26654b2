/*
 * Callback contract that receives a click's source id and clicked view.
 */
package com.ww.deviceaboutlibrary.generated.callback;

import android.view.View;

// 回调中接口类
public interface OnClickListener$Listener {
    void _internalCallbackOnClick(int sourceId , View callbackArg_0);
}
