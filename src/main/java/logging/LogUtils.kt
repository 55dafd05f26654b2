package logging

import android.util.Log

/** The app's log switches and log calls, and the backend's base URL setting. */
object LogUtils {
    @JvmField
    var debugEnabled = false

    @JvmField
    var traceEnabled = false

    @JvmField
    var logEnabled = false

    @JvmField
    var isEnable = false

    @JvmField
    var isDebug = false

    @JvmField
    var forceLog = false

    /** The backend's base URL: the system property app.baseUrl, else this machine's port 8089. */
    @JvmField
    var baseUrl: String = System.getProperty("app.baseUrl", "http://127.0.0.1:8089/")

    @JvmStatic
    fun log(tag: String?, message: String?) {
        if (debugEnabled || logEnabled || forceLog) Log.i(tag ?: "", message ?: "")
    }

    @JvmStatic
    fun debug(tag: String?, message: String?) {
        if (debugEnabled || isDebug) Log.d(tag ?: "", message ?: "")
    }
}
