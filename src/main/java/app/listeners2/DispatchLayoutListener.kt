/*
 * Runs one-off work after a view is laid out, with kind choosing the job: capping a dialog's
 * content height, handing the measured view to a callback, or sizing and placing a tab indicator.
 * Each branch unregisters the listener so it runs on a single global layout pass. The tab branch
 * removes it from the tab view's observer rather than the target's.
 */
package app.listeners2

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import com.ww.yfbaselibrary.widget.MTabLayout

class DispatchLayoutListener(
    private val target: View,
    private val kind: Int,
    private val cache: Any?,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Tab constructor that always selects kind 2, which, like any kind other than 0 or 1, takes
     * the else branch.
     */
    constructor(tl: MTabLayout, tv: TextView) : this(tl, 2, tv)

    @Suppress("UNCHECKED_CAST")
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                // limit the dialog content to its maximum height
                target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                Log.e("NoticeDialog", "onGlobalLayout: " + target.height)
                // A measured height above maxHeight is clamped to maxHeight; otherwise
                // setSize(targetHeight, 0) is applied.
                if (target.height > (cache as BaseDialog).maxHeight) {
                    val layoutParams: ViewGroup.LayoutParams = target.layoutParams
                    layoutParams.height = cache.maxHeight
                    target.layoutParams = layoutParams
                } else (cache as BaseDialog).setSize(cache.targetHeight, 0)
            }

            1 -> {
                (cache as (View) -> Unit).apply {
                    invoke(target)
                    // The callback runs before the listener is removed, so it gets the view
                    // already measured.
                    target.viewTreeObserver?.removeOnGlobalLayoutListener(this@DispatchLayoutListener)
                }
            }

            else -> {
                // move the indicator under the selected tab
                val tabLayout = target as MTabLayout
                val tabContainer = tabLayout.placeholderView
                val tabView = cache as TextView
                MTabLayout.applyTabStyles(tabLayout, tabContainer, tabView)
                val left = tabView.left
                // The indicator width is the tab's measured width minus 30 pixels, so a 200-pixel
                // tab gives 170 pixels starting at the tab's left edge.
                val right = tabView.measuredWidth - 30
                tabLayout.indicatorView?.let {
                    val ref = it.layoutParams as RelativeLayout.LayoutParams
                    ref.marginStart = left
                    ref.width = right
                    it.layoutParams = ref
                    tabLayout.indicatorWidth = right
                }
                MTabLayout.updateIndicatorLocation(tabLayout, tabView)
                // The tab is stored as placeholderView, which is passed to applyTabStyles the next
                // time this branch runs.
                tabLayout.placeholderView = tabView
                tabView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
