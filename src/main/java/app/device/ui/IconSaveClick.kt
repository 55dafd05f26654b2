package app.device.ui

import android.view.View
import app.callback.IconSavedCallback
import com.ww.deviceaboutlibrary.SwitchDeviceIconActivity

/** The icon page's save button (ViewClickHandler's branch 2): sends the chosen icon for the device. */
class IconSaveClick(private val activity: SwitchDeviceIconActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showLoading()
        val viewModel = activity.viewModel
        if (viewModel != null) {
            val map = hashMapOf<String, String>()
            map["imei"] = activity.imei.toString()
            map["icon"] = activity.iconType.toString()
            viewModel.changeIcon(map)?.observe(activity, IconSavedCallback(activity))
        }
    }
}
