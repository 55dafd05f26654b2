package control

import android.view.View
import app.replay2.ReplayController

/**
 * Where the replay panel starts: the map's top area (the view above the panel) ends there, so the
 * track is drawn where the panel does not cover it.
 */
class TopOffsetHandler(
    private val controller: ReplayController,
    private val mapView: View?,
) : (Int, Int, Int, Int, Array<Int>) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int, location: Array<Int>) {
        val view = mapView ?: return
        val params = view.layoutParams ?: return
        if (params.height != top) {
            params.height = top
            view.layoutParams = params
        }
    }
}
