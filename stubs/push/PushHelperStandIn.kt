/*
 * Stand-in for the Firebase push module (not served): it registers under the push module's route
 * and gives each install one token of its own, kept in the app's settings; no message ever arrives.
 */
package push

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.utils.arouterservices.PushGoogleHelperInterface
import java.util.UUID

@Route(path = "/pushgooglelibrary/PushGoogleHelperInterface")
class PushHelperStandIn : PushGoogleHelperInterface {
    private var started = false

    override fun init(context: Context?) {}

    override fun initializeApp(context: Context) {
        started = true
    }

    override fun getToken(context: Context, callback: (String?) -> Unit) {
        if (!started) {
            callback(null)
            return
        }
        val prefs = context.getSharedPreferences("push-stand-in", Context.MODE_PRIVATE)
        val token = prefs.getString("token", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("token", it).apply()
        }
        callback(token)
    }
}
