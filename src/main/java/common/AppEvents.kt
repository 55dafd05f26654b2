package common

import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import com.alibaba.android.arouter.facade.Postcard
import routing.RouteCenter
import java.util.WeakHashMap
import app.language.LanguageUtils
import app.report.AppHolder
import com.ww.commonlibrary.bean.LanguageBean
import prefs.PreferenceStore
import java.util.Locale
import java.util.concurrent.Executor
import org.greenrobot.eventbus.EventBus

/** Start-up steps of the application (the route table, the app's language), the event bus and the
 * text helpers that the binding classes call. */
object AppEvents {

    /** Loads the route table that the router resolves paths from. */
    @JvmStatic
    fun initRouter(context: Context, executor: Executor) {
        routing.RouteCenter.init(context, executor)
    }

    /** Sends [event] to every screen that listens on the event bus. */
    @JvmStatic
    fun postEvent(event: Any?) {
        EventBus.getDefault().post(event)
    }

    /** The phone's language code, e.g. "en". */
    @JvmStatic
    fun getSystemLanguage(): String = Locale.getDefault().language

    /** The language with [key] in [languages] (all offered ones when null), else English. */
    @JvmStatic
    fun findLanguage(key: String?, languages: List<*>?): LanguageBean {
        for (bean in languages ?: LanguageUtils.languages) {
            if ((bean as LanguageBean).languageKey == key) return bean
        }
        return LanguageUtils.getEnglishLanguage()
    }

    /** The languages the user may choose from. */
    @JvmStatic
    fun getLanguageList(): ArrayList<LanguageBean> = LanguageUtils.getAvailableLanguages()

    /** The remembered app language key; when none is remembered, the phone's if [orSystem], else "". */
    @JvmStatic
    fun getLanguageKey(orSystem: Boolean): String =
        getLanguage(false).ifEmpty { if (orSystem) getSystemLanguage() else "" }

    /** The remembered language of the IP choice, English when none. */
    @JvmStatic
    fun getIpLanguageKey(): String = PreferenceStore.getString("APP_LANGUAGE_IP", Locale.ENGLISH.language)

    /** The language the server is told, as sent with every request ("lang"). */
    @JvmStatic
    fun getLanguageParam(): String = getLanguage()

    /** The region segment of the app's document addresses (agreements): the app's language. */
    @JvmStatic
    fun getRegion(): String = getLanguage()

    /** Remembers [language] as the app's language. */
    @JvmStatic
    fun setLanguage(language: String?) {
        PreferenceStore.put("APP_LANGUAGE", language)
    }

    /** Applies the remembered language to the application's resources. */
    @JvmStatic
    fun refreshLanguage() {
        val context: Context = AppHolder.application ?: return
        val locale = findLanguage(PreferenceStore.getString("APP_LANGUAGE", Locale.ENGLISH.language), null).locale
            ?: Locale.ENGLISH
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** The remembered app language code; when none is remembered, English if [orDefault], else "". */
    @JvmStatic
    @JvmOverloads
    fun getLanguage(orDefault: Boolean = true): String {
        val fallback = if (orDefault) Locale.ENGLISH.language else ""
        if (PreferenceStore.context == null) return fallback
        return PreferenceStore.getString("APP_LANGUAGE", "").ifEmpty { fallback }
    }

    /** The font scale the screens use: the app keeps its own text sizes, whatever the system's is. */
    @JvmStatic
    fun getFontScale(configuration: Configuration): Float = 1.0f

    /** Whether the alarm type is one a camera (IPC) device raises: motion (300) or view change (301). */
    @JvmStatic
    fun isIpcAlarmType(typeId: Int?): Boolean = typeId == 300 || typeId == 301

    /** [dp] in pixels on this device, rounded. */
    @JvmStatic
    fun dpToPx(dp: Float): Int =
        (dp * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** [dp] in pixels on this device, unrounded. */
    @JvmStatic
    fun dp2px(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

    private val watchers = WeakHashMap<TextView, TextWatcher>()

    /** Fills [postcard] from the route table (destination, type, provider). */
    @JvmStatic
    fun complete(postcard: Postcard) {
        RouteCenter.complete(postcard)
    }

    /** Sets the bound text, leaving the view alone when it already shows it (keeps the cursor). */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (!TextUtils.equals(text ?: "", view.text ?: "")) view.text = text
    }

    @JvmStatic
    fun getTextString(view: TextView): String = view.text.toString()

    /**
     * Two-way text binding: after each change [after] (may be null) runs, then [inverse] writes
     * the text back to the bound field. One such watcher per view; a new call replaces it.
     */
    @JvmStatic
    fun setTextWatcher(view: TextView, after: TextWatcher?, inverse: InverseBindingListener?) {
        watchers.remove(view)?.let { view.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, n: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                after?.afterTextChanged(s)
                inverse?.onChange()
            }
        }
        watchers[view] = watcher
        view.addTextChangedListener(watcher)
    }

    /**
     * Whose photos an upload files them under (the photo upload's first argument): the signed-in
     * account, by its login name, the one account key the app keeps at hand.
     */
    @JvmStatic
    fun getUserId(): String = PreferenceStore.getString("APP_LOGIN_NAME", "") ?: ""
}
