package app.fragment.listeners

import android.os.Bundle
import androidx.databinding.g_2
import app.registry.GeoUtils
import com.ww.mainlibrary.MapFragment
import com.ww.mapllibrary.utils.map.LocationResultInterface
import com.ww.mapllibrary.utils.map.MarkerClickListener
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MarkerInfoBean

/**
 * The map screen's phone location and marker taps. The phone's position becomes the map
 * controls' other centre. A tapped device marker (1001) selects that device and follows it; the
 * tap is not consumed, so the map then shows the marker's info window.
 */
class MapMarkerListener(val fragment: MapFragment) : LocationResultInterface, MarkerClickListener {
    override fun locationResult(latLng: LatLngCommon?, bundle: Bundle?) {
        fragment.mPlaceholderManager?.alternateLatLng = latLng
    }

    override fun markerClick(type: Int, latLng: LatLngCommon?, info: MarkerInfoBean?): Boolean {
        val tag = info?.extraData?.tag
        if (type == 1001 && tag != null) {
            fragment.mSelectedIndex = GeoUtils.indexOfImei(tag, fragment.mDeviceList)
            (fragment.observableFields.b as g_2<Any?>?)?.b(true)
            fragment.mPlaceholderManager?.myLocationView?.isActivated = false
            fragment.updateSelectedDevice()
        }
        return false
    }
}
