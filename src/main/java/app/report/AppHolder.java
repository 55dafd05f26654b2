/*
 * Static slot for the Application; null until something assigns it.
 */
package app.report;

import android.app.Application;

public abstract class AppHolder {

    public static Application application;
}
