package com.ww.ipcbaselibrary.interfaces;

import android.app.Application;

/** An IPC (video) module's start-up hook, found by ServiceLoader. */
public interface IpcInitInterface {
    void init(Application application, boolean debug);

    int getIpcType();

    /** A live player for one camera device. */
    com.ww.ipcbaselibrary.interfaces.interfaces.IpcCommonInterface createLiveOperateHelper(android.content.Context context);

    /** Shows the SDK's log view inside the given container of a page. */
    void showLog(android.app.Activity activity, android.view.ViewGroup container);
}
