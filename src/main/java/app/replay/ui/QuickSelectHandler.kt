/*
 * Handles a quick-select pick on QuickSelectViewV2, with kind choosing the item type: 0 takes a
 * time bean, 1 a calendar day and any other value a week. Every path first clears selections
 * through the callback, then applies the item's start and end milliseconds as the time range if
 * the item is non-null. A time pick also writes the range text and calls selectTabIndex with 3 and
 * false. Day and week picks pass the item, even a null one, on to selectDay or selectWeek.
 */
package app.replay.ui

import com.midetec.bean.CalendarDayBean
import com.midetec.bean.ReplayBaseTimeBean
import com.midetec.bean.WeekBean
import com.midetec.interfaces.ReplayTimeSelectDialogInterface
import com.midetec.widget.QuickSelectViewV2

class QuickSelectHandler(
    private val quickSelectView: QuickSelectViewV2,
    private val callback: ReplayTimeSelectDialogInterface<*>,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val timeBean = item as ReplayBaseTimeBean?
                val tag = QuickSelectViewV2.TAG
                quickSelectView.clearUnmatchedSelections(callback)
                if (timeBean != null) {
                    quickSelectView.applyTimeRange(timeBean.timeStartMills, timeBean.timeEndMills)
                }
                if (timeBean != null) {
                    quickSelectView.setTimeRangeText(timeBean.timeStartMills, timeBean.timeEndMills)
                    quickSelectView.selectTabIndex(3, false)
                }
            }

            1 -> {
                val dayBean = item as CalendarDayBean?
                val tag = QuickSelectViewV2.TAG
                quickSelectView.clearUnmatchedSelections(callback)
                if (dayBean != null) {
                    quickSelectView.applyTimeRange(dayBean.timeStartMills, dayBean.timeEndMills)
                }
                // This call runs even when dayBean is null, unlike the range update above it.
                quickSelectView.selectDay(dayBean)
            }

            else -> {
                val weekBean = item as WeekBean?
                val tag = QuickSelectViewV2.TAG
                quickSelectView.clearUnmatchedSelections(callback)
                if (weekBean != null) {
                    quickSelectView.applyTimeRange(weekBean.timeStartMills, weekBean.timeEndMills)
                }
                quickSelectView.selectWeek(weekBean)
            }
        }
    }
}
