package utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AppUtils {
    /** A JSON array as a list of T, e.g. a select rule's options; null for null text. */
    inline fun <reified T> parseList(json: String?): List<T>? =
        Gson().fromJson(json, TypeToken.getParameterized(List::class.java, T::class.java).type)

    /** The support contact that the account security text names; the app's support address is not in the first commit: empty. */
    fun getContactText(): String = ""

    /** The installed version name (the manifest's versionName). */
    fun getVersionName(): String = com.blankj.utilcode.util.AppUtils.getAppVersionName().orEmpty()

    /** The app's id as the version service knows it: its package name. */
    fun getAppId(): String = com.blankj.utilcode.util.AppUtils.getAppPackageName()
}
