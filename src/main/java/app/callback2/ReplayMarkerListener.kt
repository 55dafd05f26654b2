package app.callback2

import android.os.Bundle
import com.ww.deviceaboutlibrary.ReplayActivity
import com.ww.mapllibrary.utils.map.LocationResultInterface
import com.ww.mapllibrary.utils.map.MarkerClickListener
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MarkerInfoBean

/**
 * The replay map's markers: a tapped marker shows its info window. The phone's own location is
 * only shown by the map; the replay does not use it.
 */
class ReplayMarkerListener(private val activity: ReplayActivity) : MarkerClickListener, LocationResultInterface {
    override fun markerClick(type: Int, latLng: LatLngCommon?, info: MarkerInfoBean?): Boolean {
        if (latLng == null || info == null) return false
        activity.mapHolder?.showInfoWindow(latLng, info.extraData)
        return true
    }

    override fun locationResult(latLng: LatLngCommon?, bundle: Bundle?) {
    }
}
