package crash

import android.os.Build
import android.util.Log
import app.data.CrashOrUserSaver
import org.json.JSONObject

/**
 * Stores each uncaught crash (its stack trace and a little about the device) in the local
 * database, then hands the crash on to the handler that was installed before this one.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val json = JSONObject()
                .put("thread", thread.name)
                .put("model", Build.MODEL)
                .put("sdk", Build.VERSION.SDK_INT)
                .put("time", System.currentTimeMillis())
                .toString()
            // Saved on this thread: the process is about to end.
            CrashOrUserSaver(Log.getStackTraceString(throwable), json, 0).run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        previous?.uncaughtException(thread, throwable)
    }
}
