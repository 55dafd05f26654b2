package app.replay.ui

import android.view.View
import com.midetec.bean.WeekBean
import com.midetec.widget.WeekSelectView

/**
 * A week of the week dialog tapped: it becomes the selected week. This is the week branch (7) of
 * the DispatchClickListener chimera, moved out; its other branches belong to other screens.
 */
class WeekClickListener(
    private val weekView: WeekSelectView,
    private val week: WeekBean,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        weekView.selectedWeek = week
        weekView.adapter?.notifyDataSetChanged()
    }
}
