package layout

import android.view.View
import com.midetec.widget.InstantStopRecyclerView

/**
 * Lays out the replay panel (QuickSelectViewV2): the blank space above it, the quick buttons, the
 * replay info and the trip list. A layout pass reports where the panel's content starts to
 * [offsetCallback] (left, top, right, bottom of the visible part, and its place on screen); while
 * the trip list is dragged the pass waits.
 */
class ScrollLayoutHelper {
    @JvmField var scrollView: View? = null
    @JvmField var topBlankView: View? = null
    @JvmField var quickButtonLayout: View? = null
    @JvmField var recyclerView: InstantStopRecyclerView? = null
    @JvmField var allInfoView: View? = null
    @JvmField var replayInfoView: View? = null
    @JvmField var trackInfoLayout: View? = null
    @JvmField var offsetCallback: ((Int, Int, Int, Int, Array<Int>) -> Unit)? = null
    @JvmField var dragging = false

    /** One layout pass (posted by the screen once its views are laid out). */
    fun layout() {
        if (dragging) return
        val content = quickButtonLayout ?: scrollView ?: return
        val location = IntArray(2)
        content.getLocationOnScreen(location)
        val blank = topBlankView?.height ?: 0
        offsetCallback?.invoke(content.left, content.top + blank, content.right, content.bottom, arrayOf(location[0], location[1]))
    }
}
