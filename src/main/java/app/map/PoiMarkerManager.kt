package app.map

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.ww.mapllibrary.utils.map.MarkerClickListener
import java.util.concurrent.ConcurrentHashMap

/**
 * The POI markers of one GoogleMapImpl (the POI branch of the decompiled j4_2 holder, whose field
 * names the map still uses): d draws them, e holds them by tag, f is the map, g renders their
 * bubbles and h is told of their clicks.
 */
class PoiMarkerManager(context: Context?) {
    @JvmField
    var d: CameraMover? = CameraMover(context)

    @JvmField
    val e = ConcurrentHashMap<String, MarkerState>()

    @JvmField
    var f: GoogleMap? = null

    @JvmField
    var g: ((Int, String) -> View?)? = null

    @JvmField
    var h: MarkerClickListener? = null

    /** Takes every POI marker off the map. */
    fun g() {
        for (state in e.values) state.marker?.remove()
        e.clear()
    }
}
