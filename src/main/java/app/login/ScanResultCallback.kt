package app.login

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ww.loginlibrary.LoginActivity

/**
 * The scan page's answer to the login screen: the scanned code becomes the account, its last six
 * characters the password, and the login starts (as type 3).
 */
class ScanResultCallback(val activity: LoginActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        val code = data.getStringExtra("data")
        activity.observableFields.b.set(code)
        try {
            // Last six characters of the scanned value
            activity.observableFields.d.set(code?.substring(code.length - 6, code.length))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.login(3, null)
    }
}
