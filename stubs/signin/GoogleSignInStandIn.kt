/*
 * Stand-in for the Google sign-in module (not in the tree; sign-in is a service that is not
 * rebuilt): the login screen's third-party login of type 0, found by the router through
 * LoginHelperInterface. startLogin answers at once with the Google account chosen in the account
 * picker (choose(), a test's or the user's pick): its e-mail and an ID token made for it; with no
 * account chosen the choice was cancelled, and it answers with a failure.
 */
package signin

import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.loginbaselibrary.service.LoginHelperInterface
import com.ww.loginbaselibrary.service.LoginResultInterface
import org.json.JSONObject

@Route(path = "/googlelibrary/GoogleLoginHelper")
class GoogleSignInStandIn : LoginHelperInterface {
    private var callback: LoginResultInterface? = null

    override fun init(context: Context?) {}

    override fun loginType() = 0

    override fun isApiServiceAvailable() = true

    override fun prepare() {}

    override fun startLogin() {
        val email = chosen
        chosen = null
        if (email == null) {
            callback?.result(loginType(), false, CANCELLED, null)
            return
        }
        val bundle = Bundle()
        bundle.putString(LoginHelperInterface.FIELD_EMIAL, email)
        bundle.putString(LoginHelperInterface.FIELD_TOKEN, idToken(email))
        callback?.result(loginType(), true, null, bundle)
    }

    override fun registerResult(activity: ComponentActivity, callback: LoginResultInterface) {
        this.callback = callback
    }

    companion object {
        const val CANCELLED = "Google sign-in was cancelled"
        private var chosen: String? = null

        /** The account picked in the account picker for the next sign-in; null cancels it. */
        @JvmStatic
        fun choose(email: String?) {
            chosen = email
        }

        /** An unsigned ID token (header.payload.) whose payload names the account's e-mail. */
        private fun idToken(email: String): String {
            val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), flags)
            return part(JSONObject().put("alg", "none")) + "." +
                part(JSONObject().put("iss", "accounts.google.com").put("email", email)) + "."
        }
    }
}
