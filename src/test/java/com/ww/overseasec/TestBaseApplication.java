package com.ww.overseasec;

/**
 * The app as the tests run it (Robolectric takes "Test" + the Application's name): BaseApplication,
 * except that an uncaught exception goes to the app's own CrashHandler and is then printed, not
 * handed on to the crash reporter, which ends the process and with it every test after it. Each
 * test is a fresh install, so the unit choice that the app caches for its process starts unread.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        units.PhoneUnitState.unitChecked = false;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> throwable.printStackTrace());
        Thread.setDefaultUncaughtExceptionHandler(new crash.CrashHandler());
    }
}
