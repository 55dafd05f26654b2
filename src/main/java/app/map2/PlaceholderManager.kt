package app.map2

import android.view.View
import android.widget.ImageButton
import com.ww.commonlibrary.R
import com.ww.mapllibrary.utils.map.bean.LatLngCommon

/**
 * The buttons laid over a map (item_map_tools / tools_map_*): traffic, map type, POI, bubbles,
 * my location, street view and zoom, wired to the MapManager's map; plus the loading, empty and
 * error placeholders some screens show over it. Missing views are skipped.
 */
class PlaceholderManager(@JvmField val mapManager: MapManager?) {
    @JvmField
    var contentView: View? = null
    var trafficView: ImageButton? = null
    var mapTypeView: ImageButton? = null
    var poiView: ImageButton? = null
    var bubbleView: ImageButton? = null
    var myLocationView: ImageButton? = null
    var panoramaView: ImageButton? = null
    var rangingView: ImageButton? = null
    var zoomInView: View? = null
    var zoomOutView: View? = null
    var mapTipView: View? = null
    var loadingView: View? = null
    var emptyView: View? = null
    var errorView: View? = null
    /** Placeholders that no map layout here has: they stay null. */
    var noDataView: View? = null
    var retryView: View? = null
    var networkErrorView: View? = null

    /** The device's position (street view, inactive centre) and the phone's (active centre). */
    @JvmField
    var targetLatLng: LatLngCommon? = null
    @JvmField
    var alternateLatLng: LatLngCommon? = null

    /** Told the POI button's and the my-location button's new state. */
    @JvmField
    var onPoiClick: ((Any?) -> Any)? = null
    @JvmField
    var onLocateClick: ((Any?) -> Any)? = null

    fun bindViews(root: View?) {
        contentView = root ?: return
        trafficView = root.findViewById<ImageButton>(R.id.ib_list_traffic)?.also { it.setOnClickListener(MapToggleListener(it, this, 0)) }
        mapTypeView = root.findViewById<ImageButton>(R.id.ib_list_chg_map_type)?.also { it.setOnClickListener(MapToggleListener(it, this, 1)) }
        poiView = root.findViewById<ImageButton>(R.id.poi_btn)?.also { it.setOnClickListener(MapToggleListener(it, this, 2)) }
        bubbleView = root.findViewById<ImageButton>(R.id.ib_bubble_show)?.also { it.setOnClickListener(MapToggleListener(it, this, 3)) }
        myLocationView = root.findViewById<ImageButton>(R.id.ib_list_location_type)?.also { it.setOnClickListener(MapToggleListener(it, this, 4)) }
        panoramaView = root.findViewById<ImageButton>(R.id.device_panorama_iv)?.also { it.setOnClickListener(MapToggleListener(it, this, 5)) }
        rangingView = root.findViewById<ImageButton>(R.id.ranging)?.also { it.setOnClickListener(ActivatedToggleListener(it, 0)) }
        zoomInView = root.findViewById<View>(R.id.zoom_in)?.also { it.setOnClickListener { zoomBy(1f) } }
        zoomOutView = root.findViewById<View>(R.id.zoom_out)?.also { it.setOnClickListener { zoomBy(-1f) } }
        mapTipView = root.findViewById(R.id.map_tip)
        loadingView = root.findViewById(R.id.loading)
        emptyView = root.findViewById(R.id.nodata)
        errorView = root.findViewById(R.id.no_wifi_view)
    }

    fun attachTo(root: View?) = bindViews(root)

    private fun zoomBy(step: Float) {
        val map = mapManager?.mapInterface ?: return
        map.zoomTo(map.getZoom() + step)
    }
}
