package app.fragment.listeners

import androidx.databinding.g_2
import com.ww.mainlibrary.MapFragment
import com.ww.mapllibrary.utils.map.MapClickListener
import com.ww.mapllibrary.utils.map.bean.LatLngCommon

/** A tap on the map screen's map, off any marker: stops following the device and hides the info windows. */
class MapTapListener(val fragment: MapFragment) : MapClickListener {
    override fun click(latLngCommon: LatLngCommon?) {
        val adapter = fragment.observableFields
        val hookObj = adapter.b as g_2<Any?>?
        hookObj?.b(false)
        val helper = fragment.manager
        if (helper != null) {
            helper.currentTag = null
            val mapInterface = helper.mapInterface
            mapInterface?.hideWindowInfo(null)
        }
    }
}
