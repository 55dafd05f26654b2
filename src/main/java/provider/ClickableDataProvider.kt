package provider

import app.callback2.ReplayTimeStatusCallback
import com.midetec.bean.ReplayBaseTimeStatus
import com.ww.deviceaboutlibrary.ReplayActivityV2

/**
 * Asks the server which of the given ranges (days or weeks, [type] 1 or 2) hold points of the
 * replayed device (POST device/online/mark, kind 23); the answer marks them in the panel
 * (ReplayTimeStatusCallback). Times go out in seconds, as they come back.
 */
class ClickableDataProvider(
    private val activity: ReplayActivityV2,
    private val kind: Int,
) : (List<ReplayBaseTimeStatus>?, Int) -> Unit {
    override fun invoke(ranges: List<ReplayBaseTimeStatus>?, type: Int) {
        val marks = ArrayList<HashMap<String, Any>>()
        ranges?.forEach {
            marks.add(hashMapOf("timeId" to it.timeId, "startTime" to it.startTime / 1000, "endTime" to it.endTime / 1000))
        }
        val params = HashMap<String, Any>()
        params["imei"] = activity.imei
        params["locationType"] = activity.locationType
        params["markBeans"] = marks
        activity.viewModel?.getTravelDataStatus(params, null, activity) {
            @Suppress("UNCHECKED_CAST")
            ReplayTimeStatusCallback(activity, type) as androidx.lifecycle.Observer<com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData<com.ww.appcore.bean.travel.TravelDataStatusBean>>
        }
    }
}
