package app.fragment.listeners

import com.ww.mainlibrary.MapFragment
import com.ww.mapllibrary.utils.map.MapPoiInterface
import com.ww.mapllibrary.utils.map.bean.LatLngBoundsCommon
import com.ww.mapllibrary.utils.map.bean.MapExtraData
import com.ww.mapllibrary.utils.map.bean.PoiCommonBean
import kotlin.jvm.internal.Ref

/**
 * Draws one POI when it lies on screen (or the screen is unknown) and the map is zoomed in to at
 * least MIN_ZOOM, counting it in drawn; otherwise takes it off the map.
 */
class PoiMarkerAction(
    val fragment: MapFragment,
    val drawn: Ref.IntRef,
    val zoom: Float,
    val bounds: LatLngBoundsCommon?
) : (PoiCommonBean) -> Unit {
    override fun invoke(bean: PoiCommonBean) {
        val map = fragment.manager?.mapInterface as? MapPoiInterface ?: return
        val id = bean.id ?: return
        if (zoom >= MIN_ZOOM && (bounds == null || bounds.contains(bean.latLng))) {
            map.addUpdatePoiMarker(bean.latLng, bean.icon?.toIntOrNull() ?: 0, MapExtraData(id), id)
            drawn.element++
        } else {
            map.removePoiMarker(id)
        }
    }

    companion object {
        const val MIN_ZOOM = 12f
    }
}
