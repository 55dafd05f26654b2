package app.functions

import app.support.CommonHelper

/** Finds services of the router by type, and joins strings the way Kotlin's `+` does. */
object ServiceLocator {

    /** The provider registered for [service], or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getService(service: Class<out T>): T? = CommonHelper.findProvider(service) as T?

    /** [first] followed by [second]; a null on either side reads "null". */
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
