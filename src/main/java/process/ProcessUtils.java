package process;

import android.app.Application;

import app.report.AppHolder;
import ipc.IpcLauncher;

import java.util.ArrayList;
import java.util.List;

public abstract class ProcessUtils {
    /** Whether this process is the app's main one, whose name is the package name. */
    public static boolean isMainProcess() {
        Application app = AppHolder.application;
        return app != null && app.getPackageName().equals(Application.getProcessName());
    }

    /** App types (see AppUtils.getAppType) whose renewals open the device's own web page; none here. */
    public static final List<String> thirdWebTypes = new ArrayList<>();

    /** App packages whose map offers the points-of-interest button; none here. */
    public static final List<String> poiPackages = new ArrayList<>();

    /** App packages whose renewals open the device's own renew web page; none here. */
    public static final List<String> thirdRenewPackages = new ArrayList<>();

    /** Whether camera devices can be shown: an IPC SDK provider is installed. */
    public static boolean isIpcSupported() {
        return IpcLauncher.findIpcInterface() != null;
    }
}
