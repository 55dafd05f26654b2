package app.callback2

import com.ww.mapllibrary.utils.map.MarkerClickListener
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MarkerInfoBean

/** Marker taps on the fence screen's map: the screen does nothing with them (the map's default applies). */
class FenceMarkerClickListener : MarkerClickListener {
    override fun markerClick(type: Int, latLng: LatLngCommon?, info: MarkerInfoBean?): Boolean = false
}
