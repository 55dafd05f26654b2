package app.alarm

import com.ww.deviceaboutlibrary.AlarmDetailActivity
import com.ww.mapllibrary.utils.map.MapLoadedCallBack

/** Once the alarm detail's map has loaded, the alarm is asked for (GET device/alarm/{id}). */
class AlarmMapLoaded(private val activity: AlarmDetailActivity) : MapLoadedCallBack {
    override fun loaded(map: Any) {
        activity.showLoading()
        activity.viewModel?.getAlarmInfo(
            activity.deviceId,
            hashMapOf("mapType" to activity.mapMode.toString())
        )?.observe(activity, AlarmDetailCallback(activity))
    }
}
