package app.videocontrol

import direction.DirectionType

/**
 * The direction pad's listener that VideoControlView2.load() sets (TaggedLambda's kind 25, whose
 * branch hands the event on to its owner's consumer): the touched direction goes on to the PTZ
 * control listener, if one is set.
 */
class DirectionPtzListener(private val owner: VideoControlView2) : (DirectionType) -> Unit {
    override fun invoke(direction: DirectionType) {
        owner.controlPtzListener?.accept(direction)
    }
}
