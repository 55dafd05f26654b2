package app.callback2

import com.ww.deviceaboutlibrary.ReplayActivity
import com.ww.mapllibrary.utils.map.MapClickListener
import com.ww.mapllibrary.utils.map.MapLoadedCallBack
import com.ww.mapllibrary.utils.map.bean.LatLngCommon

/** The replay screen's map: a tap drops the selected point, and once loaded the track is loaded. */
class ReplayMapCallback(private val activity: ReplayActivity) : MapClickListener, MapLoadedCallBack {
    override fun click(latLngCommon: LatLngCommon?) {
        // With no map the tap does nothing. Otherwise the selection is dropped and the info
        // window hidden.
        val helper = activity.mapHolder
        if (helper != null) {
            activity.selectedPoint = null
            val mapInterface = helper.mapInterface
            mapInterface?.hideWindowInfo(null)
        }
    }

    override fun loaded(map: Any) {
        ReplayActivity.refreshTrack(activity)
    }
}
