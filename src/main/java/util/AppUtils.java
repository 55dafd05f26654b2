package util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class AppUtils {
    private static Application app;

    /** Keeps the application and sets up the utility library with it. */
    public static void init(Application application) {
        app = application;
        Utils.init(application);
    }

    public static Application getApp() {
        return app;
    }

    public static Application getContext() {
        return app;
    }

    /** What a counting loop does once its index has wrapped past Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static <T> ArrayList<T> toArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The app's type, its package name. */
    public static String getAppType() {
        return app.getPackageName();
    }

    /** The running app's package name (the same as getAppType). */
    public static String currentPackage() {
        return app.getPackageName();
    }

    /** A Boolean that is set and true. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    /** Shows the view when visible is true, otherwise hides it (GONE). */
    public static void setVisible(boolean visible, android.view.View view) {
        if (view != null) view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Shows the views when visible is true, otherwise hides them (GONE); null views are skipped. */
    public static void setViewsVisible(Object owner, boolean visible, android.view.View... views) {
        for (android.view.View view : views) setVisible(visible, view);
    }

    /** Shows the view when visible is true, otherwise makes it INVISIBLE (it keeps its space). */
    public static void setVisibleIn(Object owner, boolean visible, android.view.View view) {
        if (view != null) view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }

    /** Writes text into the view, or fallback when text is null. */
    public static void setText(android.widget.TextView view, CharSequence text, CharSequence fallback) {
        if (view != null) view.setText(text != null ? text : fallback);
    }

    /** Enables a button and shows it as active, or disables and dims it. */
    public static void setActive(boolean active, android.view.View view) {
        if (view != null) {
            view.setEnabled(active);
            view.setActivated(active);
            view.setAlpha(active ? 1f : 0.5f);
        }
    }
}
