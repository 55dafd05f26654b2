/*
 * Binds the day cells of a month grid shown in a seven-column RecyclerView, reading selection,
 * clickable-time data and the available height from a CalenderDaySelectView. setupRecycler
 * installs the grid layout and this adapter. bind then sizes each cell, sets its label, color,
 * enabled and checked state, and attaches a click listener that carries the day, the view and the
 * parent holder.
 */
package app.replay.ui

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.replay.base.CalendarUtils
import app.replay.base.ReplayBaseAdapter
import app.replay.base.ReplayViewHelper
import com.midetec.bean.CalendarDayBean
import com.midetec.bean.ReplayBaseTimeStatus
import com.midetec.widget.CalenderDaySelectView
import com.welrodor.midetec.R
import java.util.Calendar

class CalendarDayAdapter(
    private val recyclerView: RecyclerView,
    private val calendarView: CalenderDaySelectView,
    private val parentHolder: ReplayViewHelper,
) : ReplayBaseAdapter() {

    /**
     * Cell height in pixels, cached after the first computation. While it is 0, the next bound
     * cell computes it; after that every later cell reuses it, whatever month that cell belongs
     * to.
     */
    var itemHeight = 0

    override fun getLayoutId(): Int {
        return R.layout.replay_item_calendar_date
    }

    override fun setupRecycler(context: Context, adapter: ReplayBaseAdapter) {
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 7)
        recyclerView.run {
            setLayoutManager(layoutManager)
            itemAnimator = DefaultItemAnimator()
            setAdapter(adapter)
        }
    }

    override fun bind(pos: ReplayViewHelper, item: Any) {
        val dayBean = item as CalendarDayBean
        val itemView = pos.itemView
        val layoutParams = itemView.layoutParams as GridLayoutManager.LayoutParams
        val year = dayBean.year
        val month = dayBean.month
        // Row height is computed once: the view's height split across the weeks of the month
        if (itemHeight == 0) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            // 1 is Calendar.SUNDAY, so weeks start on Sunday. For example, a 31-day month starting
            // on a Saturday spans 6 weeks, and an unusedCount of 600 gives cells 100 high.
            calendar.setFirstDayOfWeek(1)
            val maximumWeeks = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
            itemHeight = calendarView.unusedCount / maximumWeeks
        }
        layoutParams.height = itemHeight
        itemView.layoutParams = layoutParams
        if (dayBean.outOfRange) {
            pos.setText(R.id.replay_name, "")
        } else {
            pos.setText(R.id.replay_name, dayBean.day.toString())
        }
        if (dayBean.day == calendarView.selectedDay && dayBean.month == calendarView.selectedMonth && dayBean.year == calendarView.selectedYear) {
            val colorStateList = androidx.core.content.ContextCompat.getColorStateList(calendarView.context, R.color.replay_check_today)
            pos.getView(R.id.replay_name).let { it as TextView }.setTextColor(colorStateList)
        } else {
            val colorStateList2 = androidx.core.content.ContextCompat.getColorStateList(calendarView.context, R.color.replay_check_day)
            pos.getView(R.id.replay_name).let { it as TextView }.setTextColor(colorStateList2)
        }
        // Pointing selectCallback at this parent holder records which holder shows the selected
        // day.
        if (calendarView.getSelectedData() == dayBean) {
            calendarView.selectCallback = parentHolder
        }
        val hasData = calendarView.clickableTimeData.find { (it as ReplayBaseTimeStatus).timeId == dayBean.timeId }
        // A day is disabled only when a matching clickable-time entry has online equal to 0. Days
        // with no entry stay enabled, and the result is also stored on the bean.
        dayBean.enable = !(hasData != null && (hasData as ReplayBaseTimeStatus).online == 0)
        pos.getView(R.id.replay_name).setEnabled(dayBean.enable)
        pos.setChecked(R.id.replay_name, calendarView.getSelectedData() == dayBean)
        // When the calendar view is enabled, days after today are disabled as well. This overrides
        // the view's enabled state set above but leaves the bean's enable value unchanged.
        if (calendarView.enabled && CalendarUtils.getCalendar(dayBean.year, dayBean.month, dayBean.day).after(CalendarUtils.today())) {
            pos.getView(R.id.replay_name).setEnabled(false)
        }
        pos.setOnClickListener(R.id.replay_name, CalendarDayClickListener(dayBean, calendarView, parentHolder))
    }
}
