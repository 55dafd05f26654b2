package push

import prefs.PreferenceStore

/** Keeps the push token as DEVICE_TOKEN, which the login and language requests send. */
class PushTokenCallback : (String?) -> Unit {
    override fun invoke(token: String?) {
        if (!token.isNullOrEmpty()) {
            PreferenceStore.put("DEVICE_TOKEN", token)
        }
    }
}
