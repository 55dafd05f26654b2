/*
 * Handles clicks from QuickSelectViewV2's lists by kind: 3 a day, 4 a trip's expand button, 5 a
 * trip row, 6 a week. first and second are cast to the bean and the view or adapter that the kind
 * expects, so a wrong pairing throws ClassCastException. Any other kind does nothing.
 */
package app.replay.ui

import android.view.View
import android.widget.ImageButton
import com.midetec.bean.CalendarDayBean
import com.midetec.bean.CurrentTravelBean
import com.midetec.bean.WeekBean
import com.midetec.widget.QuickSelectViewV2

/**
 * Clicks in QuickSelectViewV2's lists (were DispatchClickListener kinds 3 to 6): 3 a day and 6 a
 * week of the time strips, 4 a trip's expand button and 5 a trip row.
 */
class ReplayStripClickListener(
    private val kind: Int, private val first: Any?, private val second: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val coolDayBean = first as CalendarDayBean
                val bh = second as QuickSelectViewV2
                if (coolDayBean.outOfRange.not()) {
                    // Kotlin's != calls equals, so tapping the selected day, or an equal bean,
                    // changes nothing.
                    if (bh.selectedDay != coolDayBean) {
                        bh.setTimeRangeText(coolDayBean.timeStartMills, coolDayBean.timeEndMills)
                        // The range text and the applied range both come from the day's start and
                        // end millis, before the day is stored and the strip redrawn.
                        bh.applyTimeRange(coolDayBean.timeStartMills, coolDayBean.timeEndMills)
                        bh.selectedDay = coolDayBean
                        bh.dayRecycler?.adapter?.notifyDataSetChanged()
                    }
                }
            }

            4 -> {
                val a2 = first as CurrentTravelBean
                val tripAd = second as TripListAdapter
                // Only trip-type rows toggle, and only when the click came from an ImageButton;
                // its new activated state becomes isExpand.
                if (a2.dataType == CurrentTravelBean.TYPE_TRIP && v is ImageButton) {
                    v.isActivated = v.isActivated.not()
                    a2.isExpand = v.isActivated
                    tripAd.notifyDataSetChanged()
                }
            }

            5 -> {
                val a2 = first as CurrentTravelBean
                val bh = second as QuickSelectViewV2
                if (a2 != bh.selectedTravel) {
                    // A row that is already selected is ignored; the false is passed to
                    // setSelectedTravel as given.
                    bh.setSelectedTravel(a2, false)
                }
            }

            6 -> {
                val week = first as WeekBean
                val bh = second as QuickSelectViewV2
                if (week.outOfRange.not()) {
                    // The same path as a day: weeks that are out of range or already selected are
                    // ignored.
                    if (bh.selectedWeek != week) {
                        bh.setTimeRangeText(week.timeStartMills, week.timeEndMills)
                        bh.applyTimeRange(week.timeStartMills, week.timeEndMills)
                        bh.selectedWeek = week
                        bh.weekRecycler?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
