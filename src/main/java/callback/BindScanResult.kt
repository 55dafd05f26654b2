package callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ww.deviceaboutlibrary.BindDeviceActivity

/** The scan page's answer on the bind screen: the scanned number goes into the IMEI field. */
class BindScanResult(private val target: BindDeviceActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if(data != null)target.deviceTracker?.e()?.b(data.getStringExtra("data"))
    }
}
