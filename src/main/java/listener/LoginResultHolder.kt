package listener

import android.view.View
import app.login.LocationOrScanTask
import callback.CaptureLogger
import com.ww.loginlibrary.LoginActivity

/** kind 0: once the camera may be used, the login screen opens the scan page. */
class LoginResultHolder(val view: View?, val activity: LoginActivity, val kind: Int) : CaptureLogger {
    override fun onGranted() {
        LocationOrScanTask(view, activity, kind).execute()
    }
}
