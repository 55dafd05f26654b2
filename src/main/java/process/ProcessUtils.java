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

    /** Processes whose address search asks the Places API (New) rather than the text search; none here. */
    public static final List<String> processNames = new ArrayList<>();

    /** App packages whose renewals open the device's own renew web page; none here. */
    public static final List<String> thirdRenewPackages = new ArrayList<>();

    /** Whether camera devices can be shown: an IPC SDK provider is installed. */
    public static boolean isIpcSupported() {
        return IpcLauncher.findIpcInterface() != null;
    }

    /** Whether the IPC SDK's log view is offered on the mine page: off. */
    public static boolean isLogEnabled() {
        return false;
    }

    /** Whether the mine page offers the warranty entry (the server's warrantyButton decides the rest). */
    public static boolean isWarrantyEnabled() {
        return true;
    }

    /** Whether the mine page offers the buy-again entry (the server's buyAgainButton decides the rest). */
    public static boolean isBuyAgainEnabled() {
        return true;
    }
}
