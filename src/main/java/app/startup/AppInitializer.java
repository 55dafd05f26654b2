/*
 * Singleton that runs Initializer classes named in a metadata Bundle. Keys whose value equals the
 * androidx_startup string and whose class implements Initializer are collected into discovered.
 * Each one is then built by doInitialize, which first recurses through its dependencies(). Results
 * are cached by class in created, so a class already there is not created again. initializing
 * holds the current dependency chain so that cycles can be detected.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.y_2;
import androidx.startup.Initializer;
import androidx.startup.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.tracing.AppUtils;

/**
 * AppInitializer discovers and initializes {@link Initializer}s. Use {@link #discoverAndInitialize(Bundle)}
 * to initialize the {@link Initializer}s named in a metadata {@link Bundle}, together with their dependencies.
 */
public final class AppInitializer {

    /**
     * Guards first creation in getInstance. Because instance is volatile, the double-checked read
     * sees a fully built object.
     */
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;

    /**
     * Grows across calls. Each discoverAndInitialize pass walks the whole set, and created keeps
     * already built classes from running again.
     */
    public final HashSet<Class<? extends Initializer<?>>> discovered;
    public final Context appContext;
    /**
     * Maps each initializer class to the value its create returned, which may be null.
     */
    public final HashMap<Class<?>, Object> created;

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        discovered = new HashSet<>();
        created = new HashMap<>();

    }

    /**
     * Get an instance of {@link AppInitializer}.
     *
     * @param context a context; its application context is kept.
     * @return an instance of {@link AppInitializer}.
     */
    public static AppInitializer getInstance(Context context) {
        // The first check skips the lock once an instance exists, so only the first context ever
        // passed is used.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Discovers {@link Initializer}s from a metadata {@link Bundle} and initializes them with their dependencies.
     *
     * @param metadata a {@link Bundle} of metadata to discover {@link Initializer}s.
     */
    public final void discoverAndInitialize(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A key that names no loadable class throws ClassNotFoundException, which
                        // is rethrown as y_2 and stops the whole pass.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add((Class<? extends Initializer<?>>) clazz);
                        }
                    }
                }

                for (Class<? extends Initializer<?>> component : discovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new y_2(exception);
            }
        }
    }

    public final Object doInitialize(
            Class<?> component, HashSet<Class<?>> initializing
    ) {
        boolean traceEnabled = AppUtils.isTraceEnabled();
        try{
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // A class already on the chain means a cycle. For example, if A needs B and B needs A,
            // doInitialize(A) adds A, recurses into B, and B recurses into A and throws here; the
            // enclosing try blocks wrap the exception in y_2 on the way out.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            Object result = null;
            if (!created.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor. A missing or throwing one ends up wrapped
                    // in y_2, like any other Throwable here.
                    Constructor<?> constructor = component.getDeclaredConstructor();
                    Initializer<?> initializer = (Initializer<?>) constructor.newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

                    // Initialize all dependencies first
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!created.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }

                    result = initializer.create(appContext);
                    // The class leaves the chain only after create returns; it is then cached so
                    // later requests get the same object.
                    initializing.remove(component);
                    created.put(component, result);
                } catch (Throwable throwable) {
                    throw new y_2(throwable);
                }
            } else {
                result = created.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
