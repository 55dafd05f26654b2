/*
 * A month calendar whose pager pages are month grids, one per month index. Changing months in code
 * means changing monthIndex, then calling updateMonth to relabel the two switchers and refresh to
 * move the pager. Swiping works the other way round: the scroll listener reads the page the pager
 * settled on, writes it to monthIndex and relabels, without calling refresh. shownIndex remembers
 * the last labelled month, so updateMonth can tell a move back from a move forward.
 */
package com.ww.datepicklibrary.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.CalendarBindingBase
import com.ww.datepicklibrary.R
import java.util.Calendar
import java.util.Locale

/**
 * Month calendar: year and month switchers with the four arrow buttons of item_calendar (its
 * binding steps [monthIndex] and calls [updateMonth] and [refresh]) above a horizontal pager of
 * month grids. monthIndex is year * 12 + 0-based month, so it is also the pager position.
 */
class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var monthIndex: Int
    /**
     * -1 is below every real index, so the first updateMonth takes the setText branch.
     */
    private var shownIndex = -1
    private val binding: CalendarBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_calendar, this, true)

    init {
        val now = Calendar.getInstance()
        monthIndex = now[Calendar.YEAR] * 12 + now[Calendar.MONTH]
        binding.calendar = this
        for (switcher in arrayOf(binding.yearText, binding.monthText)) {
            // The factory is set only while the switcher holds no children, so views it already
            // has are kept.
            if (switcher.childCount == 0) switcher.setFactory {
                TextView(context).apply {
                    textSize = 18f
                    setTextColor(Color.parseColor("#ff333333"))
                    isSingleLine = true
                    typeface = Typeface.MONOSPACE
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Makes every fling settle on a single month page.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = MonthAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Returns -1 (NO_POSITION) while no page is fully shown, which the position >= 0
                // check skips.
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // Acts only once scrolling stops and only on a new page, so a move made by refresh
                // to monthIndex does not relabel a second time.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= 0 && position != monthIndex) {
                    monthIndex = position
                    updateMonth()
                }
            }
        })
        updateMonth()
        refresh(false)
    }

    /** Shows the year and month of monthIndex, switching backwards when it went back. */
    fun updateMonth() {
        // E.g. 24290 / 12 = 2024 gives "2024", and 24290 % 12 = 2 plus 1 gives "03".
        val year = (monthIndex / 12).toString()
        val month = String.format(Locale.ENGLISH, "%02d", monthIndex % 12 + 1)
        // A step to an earlier month, e.g. 24290 to 24289, goes through setLast; the same month or
        // a later one goes through setText.
        if (monthIndex < shownIndex) {
            binding.yearText.setLast(year)
            binding.monthText.setLast(month)
        } else {
            binding.yearText.setText(year)
            binding.monthText.setText(month)
        }
        // Recorded after labelling, so the next call compares against what is shown now.
        shownIndex = monthIndex
    }

    /** Moves the pager to monthIndex: scrolled for a month step, a jump for a year step. */
    fun refresh(smooth: Boolean) {
        if (smooth) binding.recyclerView.smoothScrollToPosition(monthIndex)
        else binding.recyclerView.scrollToPosition(monthIndex)
    }

    private class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    private inner class MonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * 120000 pages, so every month index from year 0 to year 9999 has a page, and the current
         * one sits far from both ends.
         */
        override fun getItemCount() = 10000 * 12

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val grid = RecyclerView(parent.context)
            // Each grid takes the pager's full width, so the snap helper shows exactly one month.
            grid.layoutParams = RecyclerView.LayoutParams(parent.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            grid.layoutManager = GridLayoutManager(parent.context, 7)
            return object : RecyclerView.ViewHolder(grid) {}
        }

        /**
         * A fresh DayAdapter on each bind rebuilds the grid for this position, since a recycled
         * page may come from any other month.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as RecyclerView).adapter = DayAdapter(position)
        }
    }

    /** Days of one month, led by blank cells up to the weekday of the 1st (weeks start on Sunday). */
    private inner class DayAdapter(index: Int) : RecyclerView.Adapter<Holder>() {
        /**
         * clear() drops the current time fields, so set gives midnight on the 1st; e.g. index
         * 24290 gives 1 March 2024.
         */
        private val first: Calendar = Calendar.getInstance().apply {
            clear()
            set(index / 12, index % 12, 1)
        }
        /**
         * DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so blanks is 0 to 6; 1 March 2024 is a
         * Friday (6), giving 5 blanks.
         */
        private val blanks = first[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY

        /**
         * For March 2024 this is 5 + 31 = 36 cells, six rows of the 7-column grid.
         */
        override fun getItemCount() = blanks + first.getActualMaximum(Calendar.DAY_OF_MONTH)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(TextView(parent.context).apply { gravity = Gravity.CENTER; setPadding(0, 24, 0, 24) })

        /**
         * Day n sits at position blanks + n - 1; in March 2024 position 5 shows "1".
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.itemView as TextView).text = if (position < blanks) "" else (position - blanks + 1).toString()
        }
    }
}
