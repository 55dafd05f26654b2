package app.replay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.midetec.replay.bean.ReplayLatLngCommon
import kotlin.jvm.internal.Ref

/**
 * The end of a track segment's animation: the next segment plays; if playback was stopped in the
 * middle, the place reached is kept (TempBean) so that resuming goes on from there.
 */
class AnimationEndListener(
    private val helper: ReplayHelper,
    private val duration: Ref.LongRef,
    private val distance: Double,
    private val index: Int,
    private val fromPosition: ReplayLatLngCommon,
    private val start: Ref.ObjectRef<ReplayLatLngCommon>,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (helper.stopped) {
            val reached = start.element
            if (reached != null && reached !== fromPosition) helper.temp.initData(index, fromPosition, reached)
            return
        }
        helper.animatorSet = null
        helper.playSegment(index + 1)
    }
}
