/*
 * Applies a picked time to a QuicklyTimeSelectView. Kind 0 sets the end time and any other kind
 * sets the start time; each path updates its text label and then passes both current bounds to the
 * change callback.
 */
package app.replay.ui

import com.midetec.widget.QuicklyTimeSelectView

class TimeSelectHandler(
    private val timeView: QuicklyTimeSelectView,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            // The item must be a non-null Number, because a null or any other type fails the cast.
            0 -> updateTime((item as Number).toLong())
            else -> updateTime((item as Number).toLong())
        }
    }

    fun updateTime(mills: Long) {
        when (kind) {
            0 -> {
                timeView.endMills = mills
                timeView.endTextView?.setText(timeView.formatTime(mills))
                timeView.changeCallback?.invoke(timeView.startMills, timeView.endMills, true)
            }

            else -> {
                timeView.startMills = mills
                timeView.startTextView?.setText(timeView.formatTime(mills))
                timeView.changeCallback?.invoke(timeView.startMills, timeView.endMills, true)
            }
        }
    }
}
