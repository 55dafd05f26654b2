package appconfig

import prefs.PreferenceStore
import java.util.Locale

/** The app's language settings. */
object App {
    /** The language the user chose in the app (APP_LANGUAGE), or null when none was chosen. */
    @JvmStatic
    fun getAppLanguage(): String? {
        val language = PreferenceStore.getString("APP_LANGUAGE", "")
        return if (language.isEmpty()) null else language
    }

    /** The phone's own language code, e.g. "en". */
    @JvmStatic
    fun getLocalLanguage(): String? = Locale.getDefault().language
}
