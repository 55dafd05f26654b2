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

    public static <T> ArrayList<T> toArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
