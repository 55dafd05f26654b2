/*
 * Strings and colours are read through the stored context; getString and its aliases get and
 * resolve throw while context is null, whereas the colour getters return null.
 */
package resource

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads the app's strings and colours through the application [context]. */
object StringResolver {
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun getString(resId: Int): String = context!!.getString(resId)

    @JvmStatic
    fun get(resId: Int): String = getString(resId)

    @JvmStatic
    fun resolve(resId: Int): String = getString(resId)

    @JvmStatic
    fun getColor(resId: Int): Int? = context?.let { ContextCompat.getColor(it, resId) }

    @JvmStatic
    fun resolveColor(resId: Int): Int? = getColor(resId)
}
