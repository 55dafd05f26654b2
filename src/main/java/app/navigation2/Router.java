/*
 * Static front for route-based navigation built on CommonHelper and ARouterCore. Every path
 * becomes a Postcard through buildPostcard. The navigate methods then either hand that postcard to
 * CommonHelper.navigate or resolve it into an Intent for an ActivityResultLauncher. autowire looks
 * up the autowired service by its route and applies it to an object, and release resets the router
 * core under a lock and then warms CommonHelper up again.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.AutowiredService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import app.support.ARouterCore;
import app.support.CommonHelper;

import common.AppEvents;

public final class Router {
    public static final Lazy<Router> lazyRouter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, Router::new);
    public static boolean initialized;

    public static Postcard buildPostcard(String path) {
        CommonHelper.getInstance().getClass();
        Postcard build = CommonHelper.createPostcard(path);
        return build;
    }

    /**
     * If the autowired service route resolves to null, the object is left untouched and no error
     * is raised.
     */
    public static void autowire(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "thiz");
        CommonHelper.getInstance().getClass();
        ARouterCore core = ARouterCore.instance;
        CommonHelper.getInstance().getClass();
        AutowiredService autowiredService = (AutowiredService) CommonHelper.createPostcard("/arouter/service/autowired").navigation();
        if (autowiredService != null) {
            autowiredService.autowire(obj);
        }
    }

    /** The same as buildPostcard. */
    public static Postcard build(String path) {
        return buildPostcard(path);
    }

    /** Makes sure the route table is loaded. */
    public static void init() {
        CommonHelper.warmUp();
    }

    public static Object navigate(String str, Bundle bundle) {
        Postcard buildPostcard = buildPostcard(str);
        buildPostcard.with(bundle);
        // No context, request code -1 and no callback are passed, and the value
        // CommonHelper.navigate returns is passed back unchanged.
        return CommonHelper.navigate(null, buildPostcard, -1, null);
    }

    public static void navigateForResult(Context context, String str, Bundle bundle, ActivityResultLauncher<Intent> launcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Postcard buildPostcard = buildPostcard(str);
        // The destination class is read only after AppEvents.complete has run on the postcard, the
        // same order the scan task uses.
        AppEvents.complete(buildPostcard);
        Intent intent = new Intent(context, buildPostcard.getDestination());
        intent.putExtras(bundle);
        // With no launcher, the Intent is built but never started.
        if (launcher != null) {
            launcher.launch(intent);
        }
    }

    public static final void release() {
        synchronized (CommonHelper.class) {
            // Only the reset is held under the CommonHelper class lock; warmUp runs after the lock
            // is released.
            ARouterCore.reset();
        }
        CommonHelper.warmUp();
    }
}
