package routing;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.Executor;

import app.support.ARouterCore;
import exception.RouteNotFoundException;

/** Resolves postcards against the route table (RouteIndex). */
public final class RouteCenter {
    private RouteCenter() {
    }

    /**
     * Start-up: keeps the context, loads the route table and lets arouter-api's own launcher
     * (which Postcard.navigation() calls) resolve through the same table.
     */
    public static synchronized void init(Context context, Executor executor) {
        ARouterCore.context = context;
        RouteIndex.load();
        ServedRouter.attach(context, executor);
        ARouterCore.logger.info("ARouter::", "Route table loaded: " + RouteIndex.routes.size() + " routes");
    }

    /**
     * Fills postcard from its route: destination, type, priority and extra; the query of its
     * uri, if any, goes into the extras. A provider route gets the provider, created and
     * initialised once; provider and Fragment routes skip the interceptors (green channel).
     */
    public static synchronized void complete(Postcard postcard) {
        if (postcard == null) {
            throw new RouteNotFoundException("ARouter::No postcard!");
        }
        RouteMeta meta = RouteIndex.find(postcard.getPath());
        if (meta == null) {
            throw new RouteNotFoundException("ARouter::There is no route match the path [" + postcard.getPath()
                    + "], in group [" + postcard.getGroup() + "]");
        }
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        postcard.setPriority(meta.getPriority());
        postcard.setExtra(meta.getExtra());

        Uri rawUri = postcard.getUri();
        if (rawUri != null) {
            for (String name : rawUri.getQueryParameterNames()) {
                postcard.withString(name, rawUri.getQueryParameter(name));
            }
            postcard.withString(ARouter.RAW_URI, rawUri.toString());
        }

        switch (meta.getType()) {
            case PROVIDER:
                Class<?> providerClass = meta.getDestination();
                IProvider instance = RouteIndex.providers.get(providerClass);
                if (instance == null) {
                    try {
                        instance = (IProvider) providerClass.getConstructor().newInstance();
                        instance.init(ARouterCore.context);
                        RouteIndex.providers.put(providerClass, instance);
                    } catch (ReflectiveOperationException e) {
                        throw new HandlerException("Init provider failed! " + e);
                    }
                }
                postcard.setProvider(instance);
                postcard.greenChannel();
                break;
            case FRAGMENT:
                postcard.greenChannel();
                break;
            default:
                break;
        }
    }
}
