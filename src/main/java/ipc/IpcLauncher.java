/*
 * Finds IpcInitInterface providers through java.util.ServiceLoader, using the current thread's
 * context class loader. initIpc seeds the shared ipcTypes list with a type-1 entry when the list
 * is empty, runs init on each provider found, and marks entries whose type equals a provider's
 * getIpcType as supported. findIpcInterface loads the providers again and returns one of type 1,
 * or null.
 */
package ipc;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ww.ipcbaselibrary.interfaces.IpcInitInterface;
import com.ww.ipcbaselibrary.interfaces.bean.IpcTypeBean;
import com.ww.yfbaselibrary.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ServiceLoader;

public abstract class IpcLauncher {

    /**
     * Shared by all callers and seeded only when empty, so repeated initIpc calls keep the same
     * entries; support is only ever set to true here.
     */
    public static final ArrayList<IpcTypeBean> ipcTypes = new ArrayList<>();

    /**
     * 查找IPC初始化工具
     *
     * @return 初始化工具
     */
    @Nullable
    public static IpcInitInterface findIpcInterface() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (!IpcInitInterface.class.isInterface()) {
            throw new IllegalArgumentException("interfaceClass must be a Interface!");
        }
        IpcInitInterface ipcInterface = null;
        // Each call creates a new ServiceLoader, so the provider returned is a new instance,
        // separate from the ones initIpc ran init on.
        for (Iterator<IpcInitInterface> it = ServiceLoader.load(IpcInitInterface.class, loader).iterator(); it.hasNext(); ) {
            IpcInitInterface ipcInit = it.next();
            if (ipcInit.getIpcType() == 1) {
                //类型为1的初始化工具,有多个时取最后一个
                ipcInterface = ipcInit;
            }
        }
        // Null when no provider reports type 1, including when none is registered.
        return ipcInterface;
    }

    /**
     * IPC模块初始化
     *
     * @param application 应用
     * @param debug       传给各初始化工具的开关
     */
    public static final void initIpc(@NonNull Application application, boolean debug) {
        if (ipcTypes.isEmpty()) {
            ipcTypes.clear();
            // The entry holds a string resource id rather than text, and starts unsupported until
            // a matching provider is found below.
            ipcTypes.add(new IpcTypeBean(1, R.string.string_ww_24046));
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (!IpcInitInterface.class.isInterface()) {
            throw new IllegalArgumentException("interfaceClass must be a Interface!");
        }
        for (Iterator<IpcInitInterface> it = ServiceLoader.load(IpcInitInterface.class, loader).iterator(); it.hasNext(); ) {
            IpcInitInterface ipcInit = it.next();
            // init runs before the type check, so each provider is initialized even when no entry
            // matches its type.
            ipcInit.init(application, debug);
            // Example: a provider of type 1 sets the seeded entry's support to true; one of type 2
            // matches no entry and changes nothing.
            for (IpcTypeBean ipcTypeBean : ipcTypes) {
                if (ipcTypeBean.getType() == ipcInit.getIpcType()) {
                    //开启状态
                    ipcTypeBean.setSupport(true);
                }
            }
        }
    }
}
