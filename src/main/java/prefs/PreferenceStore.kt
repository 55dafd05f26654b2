package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key/value settings (login state, language, map choice, tokens), kept in one
 * SharedPreferences file named after the package. Set [packageName] and [context], then [init].
 */
object PreferenceStore {
    @JvmField
    var packageName: String? = null

    @JvmField
    var context: Context? = null

    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun init() {
        prefs = context!!.getSharedPreferences(packageName, Context.MODE_PRIVATE)
    }

    private fun store(): SharedPreferences {
        if (prefs == null) init()
        return prefs!!
    }

    /** Stores [value] under the type it has; null removes the key. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = store().edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun putString(key: String, value: String?) = put(key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = put(key, value)

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String =
        store().getString(key, defaultValue) ?: ""

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store().getBoolean(key, defaultValue)

    @JvmStatic
    fun getInt(defaultValue: Int, key: String): Int = store().getInt(key, defaultValue)

    /** The stored value of [key] read as the type of [defaultValue], or [defaultValue]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(defaultValue: T, key: String): T? {
        val all = store().all
        return if (all.containsKey(key)) all[key] as T? else defaultValue
    }

    @JvmStatic
    fun <T> read(defaultValue: T, key: String): T? = get(defaultValue, key)

    @JvmStatic
    fun remove(key: String) {
        store().edit().remove(key).apply()
    }
}
