package appcontext

import android.content.Context
import app.report.AppHolder

/** The application context, for code that has no context of its own. */
object ContextHolder {
    /** Null until the Application has started. */
    @JvmStatic
    val context: Context?
        get() = AppHolder.application
}
