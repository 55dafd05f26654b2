package routing;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.support.ARouterCore;

/**
 * The route warehouse. The build lists every routed class as path -> class name
 * (routing.RouteTable, written by build/gen-routes.py); load() reads that list and resolves each
 * class to a RouteMeta whose type follows from the class: Activity, Fragment or provider.
 */
public final class RouteIndex {
    /** path -> class name, as the route table lists them */
    public static final Map<String, String> table = new TreeMap<>();
    /** path -> resolved route */
    public static final Map<String, RouteMeta> routes = new HashMap<>();
    /** service name (the provider interface's class name) -> provider route */
    public static final Map<String, RouteMeta> providerRoutes = new HashMap<>();
    /** provider class -> its one instance */
    public static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private static volatile boolean loaded;

    private RouteIndex() {
    }

    /** Called by the route table for each routed class. */
    public static void add(String path, String className) {
        table.put(path, className);
    }

    /** Reads the route table once; a class that is not in the build is left out with a warning. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        try {
            Class.forName("routing.RouteTable").getMethod("loadInto").invoke(null);
        } catch (ReflectiveOperationException e) {
            ARouterCore.logger.warning("ARouter::", "No route table in the build: " + e);
        }
        for (Map.Entry<String, String> entry : table.entrySet()) {
            String path = entry.getKey();
            Class<?> destination;
            try {
                destination = Class.forName(entry.getValue(), false, RouteIndex.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                ARouterCore.logger.warning("ARouter::", "Route " + path + " has no class " + entry.getValue());
                continue;
            }
            RouteMeta meta = RouteMeta.build(typeOf(destination), destination, path, groupOf(path), -1, Integer.MIN_VALUE);
            routes.put(path, meta);
            if (meta.getType() == RouteType.PROVIDER) {
                // Like ARouter's compiler: a provider is found by the interface it implements that
                // extends IProvider, or by its own name when it implements IProvider directly.
                for (Class<?> itf : destination.getInterfaces()) {
                    if (itf == IProvider.class) {
                        providerRoutes.put(destination.getName(), meta);
                    } else if (IProvider.class.isAssignableFrom(itf)) {
                        providerRoutes.put(itf.getName(), meta);
                    }
                }
            }
        }
        loaded = true;
    }

    /** The route of path, or null when none is listed. */
    public static synchronized RouteMeta find(String path) {
        load();
        return routes.get(path);
    }

    /** Forgets the table, the routes and the provider instances. */
    public static synchronized void clear() {
        table.clear();
        routes.clear();
        providerRoutes.clear();
        providers.clear();
        loaded = false;
    }

    /** "/main/home" belongs to group "main". */
    public static String groupOf(String path) {
        int end = path.indexOf('/', 1);
        return end > 1 ? path.substring(1, end) : null;
    }

    private static RouteType typeOf(Class<?> destination) {
        if (IProvider.class.isAssignableFrom(destination)) {
            return RouteType.PROVIDER;
        }
        if (Activity.class.isAssignableFrom(destination)) {
            return RouteType.ACTIVITY;
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(destination)
                || android.app.Fragment.class.isAssignableFrom(destination)) {
            return RouteType.FRAGMENT;
        }
        return RouteType.UNKNOWN;
    }
}
