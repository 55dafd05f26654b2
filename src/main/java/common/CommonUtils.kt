package common

import com.google.gson.Gson

/** Shared Gson and lenient number parsing for the list screens. */
object CommonUtils {
    @JvmField
    val gson: Gson? = Gson()

    /** The text as an Int, or 0 when it is null or not a number. */
    @JvmStatic
    fun toInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}
