package control

import app.replay2.ReplayController
import com.midetec.bean.CurrentTravelBean
import com.midetec.replay.bean.PointInfo

/**
 * kind 0: the seek bar moved (by the user: the car jumps to that point). kind 1: a trip (or the
 * whole range) was chosen in the panel: its points become the player's track, the seek bar spans
 * them and the car stands at the first one.
 */
class ReplayProgressListener(
    private val controller: ReplayController,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val progress = first as Int
                if (second == true) {
                    controller.playbackController?.showPosition(progress)
                }
            }
            else -> {
                val travel = first as CurrentTravelBean?
                val points = ArrayList<PointInfo>()
                travel?.info?.points?.let { points.addAll(it) }
                val view = controller.quickSelectView
                view?.setSelectTravelViewInfo(travel)
                view?.setTotalProgress(Math.max(points.size - 1, 1))
                view?.setCurrentProgress(0)
                controller.playbackController?.setPoints(points, travel == view?.travelData)
                if (points.isNotEmpty()) controller.playbackController?.showPosition(0)
            }
        }
    }
}
