package listener

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.navigation2.Router
import app.replay2.ReplayController
import com.midetec.bean.ReplayDeviceBean

/**
 * The replay panel's device name (kind 21, as the dispatch lambda's branch 21 does it): opens the
 * single-choice device list with the replayed device ticked; the chosen device comes back through
 * [launcher].
 */
class DeviceClickedAdapter(
    private val kind: Int,
    private val controller: ReplayController,
    private val launcher: ActivityResultLauncher<Intent>?,
) : (ReplayDeviceBean<Any?>?) -> Unit {
    override fun invoke(device: ReplayDeviceBean<Any?>?) {
        val list = ArrayList<String>()
        // With no device shown, the "data" list is sent empty.
        controller.imei?.let { list.add(it) }
        val bundle = Bundle()
        bundle.putStringArrayList("data", list)
        bundle.putBoolean("isSingleSelect", true)
        Router.navigateForResult(controller.context, "/deviceaboutlibrary/SwitchDeviceActivity", bundle, launcher)
    }
}
