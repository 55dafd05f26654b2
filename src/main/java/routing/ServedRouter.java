package routing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import app.support.ARouterCore;
import app.support.CommonHelper;

/**
 * Postcard.navigation() and ARouter.getInstance() go to arouter-api's own launcher, which the app
 * never initialises through ARouter.init (that scans the APK's dex files for generated route
 * classes). attach() gives that launcher the app's route table, its start-up state, and a
 * PretreatmentService that hands every Activity and Fragment postcard to the app's router: the
 * launcher itself would start Activities through the old support library, which is not on the
 * class path. Providers the launcher resolves itself, also by the interface they serve
 * (navigation(Class)).
 */
public final class ServedRouter {
    private static final String FORWARD_PATH = "/routing/forward";

    private ServedRouter() {
    }

    public static void attach(Context context, Executor executor) {
        Map<String, List<RouteMeta>> groups = new HashMap<>();
        for (RouteMeta meta : RouteIndex.routes.values()) {
            List<RouteMeta> list = groups.get(meta.getGroup());
            if (list == null) {
                list = new ArrayList<>();
                groups.put(meta.getGroup(), list);
            }
            list.add(meta);
        }
        RouteMeta forward = RouteMeta.build(RouteType.PROVIDER, Forwarder.class, FORWARD_PATH,
                RouteIndex.groupOf(FORWARD_PATH), -1, Integer.MIN_VALUE);
        groups.put(forward.getGroup(), new ArrayList<>(Collections.singletonList(forward)));
        ARouter.logger = ARouterCore.logger;
        try {
            for (Map.Entry<String, List<RouteMeta>> group : groups.entrySet()) {
                final List<RouteMeta> metas = group.getValue();
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), atlas -> {
                    for (RouteMeta meta : metas) {
                        atlas.put(meta.getPath(), meta);
                    }
                });
            }
            ThreadPoolExecutor pool = executor instanceof ThreadPoolExecutor
                    ? (ThreadPoolExecutor) executor : ARouterCore.executor;
            setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", context);
            setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "executor", pool);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", context);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "executor", pool);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "mHandler", new Handler(Looper.getMainLooper()));
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", true);
            setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", true);
            @SuppressWarnings("unchecked")
            Map<String, RouteMeta> providersIndex =
                    (Map<String, RouteMeta>) getStatic("com.alibaba.android.arouter.core.Warehouse", "providersIndex");
            providersIndex.putAll(RouteIndex.providerRoutes);
            providersIndex.put(PretreatmentService.class.getName(), forward);
        } catch (ReflectiveOperationException e) {
            ARouterCore.logger.error("ARouter::", "arouter-api's launcher not attached: " + e);
        }
    }

    private static Field field(String className, String name) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void setStatic(String className, String name, Object value) throws ReflectiveOperationException {
        field(className, name).set(null, value);
    }

    private static Object getStatic(String className, String name) throws ReflectiveOperationException {
        return field(className, name).get(null);
    }

    /**
     * Hands Activity and Fragment postcards to the app's router; the launcher keeps providers and
     * unknown paths. Listed only in the launcher's table, never in RouteIndex.
     */
    public static final class Forwarder implements PretreatmentService {
        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            RouteMeta meta = RouteIndex.find(postcard.getPath());
            if (meta == null || meta.getType() == RouteType.PROVIDER) {
                return true;
            }
            CommonHelper.navigate(context, postcard, -1, null);
            return false;
        }

        @Override
        public void init(Context context) {
        }
    }
}
