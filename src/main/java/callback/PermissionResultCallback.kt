package callback

import android.content.Intent
import app.navigation2.Router
import com.ww.deviceaboutlibrary.BindDeviceActivity
import common.AppEvents

/** Camera permission granted on the bind screen: opens the scan page for a result. */
class PermissionResultCallback(private val target: BindDeviceActivity, private val kind: Int) : CaptureLogger {
    override fun onGranted() {
        // The postcard is completed before its destination is read for the Intent.
        val postcard = Router.buildPostcard("/common/page_ScanActivity")
        AppEvents.complete(postcard)
        val intent = Intent(target, postcard.destination)
        // Without a launcher, nothing opens.
        target.activityResultLauncher?.launch(intent)
    }
}
