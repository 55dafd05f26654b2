package process;

import android.app.Application;

import app.report.AppHolder;

public abstract class ProcessUtils {
    /** Whether this process is the app's main one, whose name is the package name. */
    public static boolean isMainProcess() {
        Application app = AppHolder.application;
        return app != null && app.getPackageName().equals(Application.getProcessName());
    }
}
