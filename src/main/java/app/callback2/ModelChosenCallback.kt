package app.callback2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ww.deviceaboutlibrary.DeviceSwitchIpActivity

/** The IP page's result from the model switch page (c_2's kind 4): the chosen model becomes the device type. */
class ModelChosenCallback(val target: DeviceSwitchIpActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (data != null) target.setDeviceType(data.getStringExtra("deviceModelName"))
    }
}
