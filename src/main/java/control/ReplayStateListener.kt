package control

import app.replay2.ReplayController
import com.midetec.bean.ReplaySpeedBean

/**
 * The replay panel's speed button (kind 0: a faster speed shortens each segment's animation; the
 * default speed 5 keeps the player's own 5) and play button (kind 1: 1 plays on, 0 pauses).
 */
class ReplayStateListener(
    private val controller: ReplayController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val player = controller.playbackController ?: return
        when (kind) {
            0 -> player.baseDuration = Math.max(1L, 10L - (value as ReplaySpeedBean).speed)
            else -> if (value == 1) player.resume() else player.stopAnimation()
        }
    }
}
