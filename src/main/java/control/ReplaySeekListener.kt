package control

import app.replay2.ReplayController

/**
 * The replay seek bar's touch (kind 0 when the user takes it, 1 when he lets go): playback stops
 * while the user seeks, and goes on from the chosen point if the play button is still on.
 */
class ReplaySeekListener(
    private val controller: ReplayController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val player = controller.playbackController ?: return
        when (kind) {
            0 -> player.stopAnimation()
            else -> if (controller.quickSelectView?.findViewById<android.view.View>(com.welrodor.midetec.R.id.replay_play_btn)?.isActivated == true) player.resume()
        }
    }
}
