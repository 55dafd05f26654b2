package app.support

import com.ww.mapllibrary.utils.map.bean.LatLngCommon

/** Location part of the app's settings: the phone's last located position (none until located). */
class LocationSettings {
    @JvmField
    var latLng: LatLngCommon? = null
}
