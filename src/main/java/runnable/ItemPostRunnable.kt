package runnable

import app.replay.ui.QuickSelectAdapter
import com.midetec.bean.CalendarDayBean
import com.midetec.widget.QuickSelectViewV2

/**
 * Fills a time strip of [view] once it is laid out: index 2 the week strip, any other the day
 * strip (of [days] when given). Its side padding centres items [itemWidth] px wide, then the
 * selected week or day is scrolled to.
 */
class ItemPostRunnable(
    val itemWidth: Int,
    val index: Int,
    val view: QuickSelectViewV2,
    val days: List<CalendarDayBean>? = null
) : Runnable {
    override fun run() {
        val week = index == 2
        val recycler = (if (week) view.weekRecycler else view.dayRecycler) ?: return
        if (days != null) {
            view.dayBeans.clear()
            view.dayBeans.addAll(days)
        }
        val side = ((recycler.width - itemWidth) / 2).coerceAtLeast(0)
        recycler.setPadding(side, 0, side, 0)
        recycler.clipToPadding = false
        QuickSelectAdapter(recycler, view, if (week) 1 else 0)
            .setData(view.mContext, if (week) view.weekBeans else view.dayBeans)
        if (week) view.selectWeek(view.selectedWeek) else view.selectDay(view.selectedDay)
    }
}
