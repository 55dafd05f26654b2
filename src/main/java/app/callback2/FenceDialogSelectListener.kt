package app.callback2

import androidx.lifecycle.Observer
import app.support.CommonHelper
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.ElectricFenceActivity
import com.ww.deviceaboutlibrary.utils.FenceUtils

/**
 * The save dialog of the fence screen was confirmed: the fence drawn on the map (a circle in mode
 * 0, the tapped polygon otherwise) is saved with the dialog's name, trigger type and one-time
 * flag, in the setting forms that CheckFenceActivity.parseFenceSetting reads ("lng lat radius";
 * "lng lat,lng lat,..." closed on its first vertex).
 */
class FenceDialogSelectListener(private val activity: ElectricFenceActivity) : FenceUtils.DialogClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun result(fence: HashMap<String, String>) {
        fence["imei"] = activity.imei.toString()
        fence["mapType"] = CommonHelper.getSupportedMapType().toString()
        if (activity.mode == ElectricFenceActivity.INITIAL_MODE) {
            val center = activity.currentLocation ?: return
            fence["type"] = "2"
            fence["setting"] = "${center.lng} ${center.lat} ${activity.radius}"
        } else {
            val points = activity.pointList.filterNotNull()
            fence["type"] = "3"
            fence["setting"] = (points + points.take(1)).joinToString(",") { "${it.lng} ${it.lat}" }
        }
        activity.showLoading()
        activity.viewModel?.addCityFence(fence)
            ?.observe(activity, ElectricFenceCallback(activity, 0) as Observer<BaseProcessData<String>>)
    }
}
