/*
 * Handles two-argument callbacks from the replay screen. Index 0 builds an info view for the
 * selected point unless the code is 1002. Index 1 joins both strings into the previous text, and
 * any other index joins them into the tip text.
 */
package app.callback2

import com.ww.deviceaboutlibrary.ReplayActivity

class ReplayTextLambda(
    private val activity: ReplayActivity,
    private val index: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                // p1 must be a Number and p2 a String here, or the casts throw.
                val code = (p1 as Number).toInt()
                // the tag must be a non-null String
                p2 as String

                return if (code == 1002) {
                    null
                } else {
                    activity.playbackController?.createInfoView(activity.selectedPoint)
                }
            }

            1 -> activity.replayBinding?.prevText?.text = (p1 as String?) + (p2 as String?)
            else -> activity.replayBinding?.tipText?.text = (p1 as String?) + (p2 as String?)
        }
        return Unit
    }
}
