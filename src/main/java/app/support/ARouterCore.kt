package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import com.alibaba.android.arouter.utils.DefaultLogger
import routing.RouteIndex
import java.util.concurrent.ThreadPoolExecutor

/**
 * The router's core: the state set up at start-up (context, executor, main-thread handler,
 * interceptor service) and the last step of a navigation, which starts the Activity or hands back
 * the Fragment or provider that [routing.RouteCenter] resolved for the postcard.
 */
class ARouterCore private constructor() {

    /**
     * Starts what the completed [postcard] points at. Activities start on the main thread and
     * give null; a Fragment route gives a new instance with the postcard's extras as arguments; a
     * provider route gives the provider.
     */
    fun navigateInternal(postcard: Postcard, requestCode: Int, callback: NavigationCallback?): Any? {
        val currentContext = postcard.context ?: context
        when (postcard.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent(currentContext, postcard.destination)
                intent.putExtras(postcard.extras)
                if (postcard.flags != 0) {
                    intent.flags = postcard.flags
                }
                // Outside an Activity a new task is needed to start one.
                if (currentContext !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (!postcard.action.isNullOrEmpty()) {
                    intent.action = postcard.action
                }
                runInMainThread { startActivity(requestCode, currentContext!!, intent, postcard, callback) }
                return null
            }
            RouteType.PROVIDER -> return postcard.provider
            RouteType.FRAGMENT, RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER -> {
                try {
                    val instance = postcard.destination.getConstructor().newInstance()
                    if (instance is androidx.fragment.app.Fragment) {
                        instance.arguments = postcard.extras
                    } else if (instance is android.app.Fragment) {
                        @Suppress("DEPRECATION")
                        instance.arguments = postcard.extras
                    }
                    return instance
                } catch (ex: Exception) {
                    logger.error("ARouter::", "Fetch fragment instance error, " + ex.message)
                }
                return null
            }
            else -> return null
        }
    }

    /**
     * A non-negative [requestCode] starts for a result, which needs an Activity; otherwise the
     * Activity starts plainly. The postcard's transition, if both animations are set, follows.
     */
    private fun startActivity(
        requestCode: Int,
        currentContext: Context,
        intent: Intent,
        postcard: Postcard,
        callback: NavigationCallback?,
    ) {
        if (requestCode >= 0) {
            if (currentContext is Activity) {
                currentContext.startActivityForResult(intent, requestCode, postcard.optionsBundle)
            } else {
                logger.warning("ARouter::", "Must use [navigation(activity, ...)] to support [startActivityForResult]")
            }
        } else {
            currentContext.startActivity(intent, postcard.optionsBundle)
        }
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1 && currentContext is Activity) {
            currentContext.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }
        callback?.onArrival(postcard)
    }

    /** The notice shown in debug mode when no route matches [postcard]. */
    fun lostRouteNotice(postcard: Postcard): Runnable = Runnable {
        Toast.makeText(
            context,
            "There's no route matched!\n Path = [" + postcard.path + "]\n Group = [" + postcard.group + "]",
            Toast.LENGTH_LONG
        ).show()
    }

    /** Carries on with the navigation once every interceptor let [postcard] pass. */
    fun afterInterceptors(requestCode: Int, callback: NavigationCallback?, postcard: Postcard): InterceptorCallback =
        object : InterceptorCallback {
            override fun onContinue(postcard: Postcard) {
                navigateInternal(postcard, requestCode, callback)
            }

            override fun onInterrupt(exception: Throwable?) {
                callback?.onInterrupt(postcard)
                logger.info("ARouter::", "Navigation failed, termination by interceptor : " + exception?.message)
            }
        }

    private fun runInMainThread(action: Runnable) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            (mainHandlerOrNull() ?: Handler(Looper.getMainLooper())).post(action)
        } else {
            action.run()
        }
    }

    companion object {
        @JvmField
        val instance = ARouterCore()

        @JvmField
        val logger: ILogger = DefaultLogger("ARouter::")

        @JvmField
        var context: Context? = null

        @JvmField
        val executor: ThreadPoolExecutor = DefaultPoolExecutor.getInstance()

        @Volatile
        @JvmField
        var initialized = false

        @Volatile
        @JvmField
        var debuggable = false

        /** Set by the application once the route table is loaded. */
        @JvmStatic
        lateinit var mainHandler: Handler

        /** Fetched from "/arouter/service/interceptor" by the application after start-up. */
        @JvmStatic
        lateinit var interceptorService: InterceptorService

        private fun mainHandlerOrNull(): Handler? = if (::mainHandler.isInitialized) mainHandler else null

        @JvmStatic
        fun getInstance(): ARouterCore {
            if (!initialized) {
                throw com.alibaba.android.arouter.exception.InitException("ARouterCore::Init::Invoke init(context) first!")
            }
            return instance
        }

        /** Drops the route table and the provider instances; [warmUp] loads the table again. */
        @JvmStatic
        fun reset() {
            RouteIndex.clear()
        }

        /** Loads the route table if it is not loaded yet. */
        @JvmStatic
        fun warmUp() {
            RouteIndex.load()
        }
    }
}
