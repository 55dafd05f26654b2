package common

import android.content.Context
import android.content.res.Configuration
import app.language.LanguageUtils
import app.report.AppHolder
import com.ww.commonlibrary.bean.LanguageBean
import prefs.PreferenceStore
import java.util.Locale
import java.util.concurrent.Executor
import org.greenrobot.eventbus.EventBus

/** Start-up steps of the application: the route table and the app's language. */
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
}
