package app.replay.ui

import android.view.View
import app.replay.base.ReplayBaseAdapter
import app.replay.base.ReplayViewHelper
import com.midetec.bean.CalendarDayBean
import com.midetec.widget.CalenderDaySelectView

/**
 * A day of the calendar dialog tapped: it becomes the selected day. This is the day branch
 * (action 0) of the ClickHandler chimera, moved out; ClickHandler's other branches belong to
 * other screens.
 */
class CalendarDayClickListener(
    private val dayBean: CalendarDayBean,
    private val dayView: CalenderDaySelectView,
    private val holder: ReplayViewHelper,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Out-of-range days render blank and ignore clicks.
        if (dayBean.outOfRange) return
        dayView.setSelectedDate(dayBean.year, dayBean.month, dayBean.day)
        // The grid that held the previous selection is refreshed too, so its old highlight
        // clears. When it is this same grid, only the one refresh below runs.
        if (dayView.selectCallback != holder) {
            (dayView.weekNameMap[dayView.selectCallback] as ReplayBaseAdapter?)?.notifyDataSetChanged()
        }
        (dayView.weekNameMap[holder] as ReplayBaseAdapter?)?.notifyDataSetChanged()
    }
}
