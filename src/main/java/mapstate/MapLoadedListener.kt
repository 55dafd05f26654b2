package mapstate

import app.replay2.ReplayController

/**
 * The replay map is ready (kind 4): a marker renderer for the replayed track is made on it and
 * handed to the player.
 */
class MapLoadedListener(
    private val controller: ReplayController,
    private val kind: Int,
) : com.ww.mapllibrary.utils.map.MapLoadedCallBack {
    override fun loaded(map: Any?) {
        val renderer = app.replay2.ReplayMarkerAdapter(map as com.google.android.gms.maps.GoogleMap?, controller, controller.context)
        controller.infoWindowAdapter = renderer
        controller.playbackController?.listener = renderer
    }
}
