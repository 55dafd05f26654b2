package util

import android.app.Application
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AppUtils {
    private lateinit var app: Application

    /** Keeps the application and sets up the utility library with it. */
    @JvmStatic
    fun init(application: Application) {
        app = application
        Utils.init(application)
    }

    @JvmStatic
    fun getApp(): Application = app

    @JvmStatic
    fun getContext(): Application = app

    /** What a counting loop does once its index has wrapped past Integer.MAX_VALUE. */
    @JvmStatic
    fun throwCountOverflow() {
        throw ArithmeticException("Count overflow has happened.")
    }

    @JvmStatic
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = ArrayList(items.asList())

    /** The app's type, its package name. */
    @JvmStatic
    fun getAppType(): String = app.packageName

    /** The running app's package name (the same as getAppType). */
    @JvmStatic
    fun currentPackage(): String = app.packageName

    /** A Boolean that is set and true. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /** Shows the view when visible is true, otherwise hides it (GONE). */
    @JvmStatic
    fun setVisible(visible: Boolean, view: View?) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the views when visible is true, otherwise hides them (GONE); null views are skipped. */
    @JvmStatic
    fun setViewsVisible(owner: Any?, visible: Boolean, vararg views: View?) {
        for (view in views) setVisible(visible, view)
    }

    /** Shows the view when visible is true, otherwise makes it INVISIBLE (it keeps its space). */
    @JvmStatic
    fun setVisibleIn(owner: Any?, visible: Boolean, view: View?) {
        view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Writes text into the view, or fallback when text is null. */
    @JvmStatic
    fun setText(view: TextView?, text: CharSequence?, fallback: CharSequence?) {
        view?.text = text ?: fallback
    }

    /** Enables a button and shows it as active, or disables and dims it. */
    @JvmStatic
    fun setActive(active: Boolean, view: View?) {
        if (view != null) {
            view.isEnabled = active
            view.isActivated = active
            view.alpha = if (active) 1f else 0.5f
        }
    }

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
