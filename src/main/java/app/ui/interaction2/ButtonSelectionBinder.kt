package app.ui.interaction2

import com.midetec.widget.QuicklyTimeSelectButtonView

/**
 * The custom range dialog's link from its time view to its quick buttons' owner (kind 9): every
 * range the time view shows (a quick button's, or a start or end the user picked) goes on to
 * [onRange].
 */
class ButtonSelectionBinder(
    private val kind: Int,
    private val buttonView: QuicklyTimeSelectButtonView,
    private val onRange: (Long, Long) -> Unit,
) : (Long, Long, Boolean) -> Unit {
    override fun invoke(startTime: Long, endTime: Long, selectByUser: Boolean) {
        onRange(startTime, endTime)
    }
}
