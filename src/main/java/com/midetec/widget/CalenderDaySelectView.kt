/*
 * Shows a month-paged calendar: a horizontal RecyclerView of months, a year.month title,
 * previous/next arrows, a tips line and seven weekday header TextViews, all inflated from one
 * layout. Both constructors inflate the layout and bind these views. The first attach to a window
 * scrolls to today's month, attaches a PagerSnapHelper to the list, and refreshes the title and
 * arrows. Arrow clicks and updateArrows read the snapped item's adapter position and use it as an
 * index into monthList, so monthList has to match the adapter's items one for one.
 * getHorizontalData separately builds a flat list of day beans from startYear/startMonth through
 * today.
 */
package com.midetec.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.midetec.bean.CalendarDayBean
import com.midetec.bean.CalendarMonthBean
import com.midetec.bean.ReplayBaseTimeStatus
import com.welrodor.midetec.R

import app.replay.base.CalendarUtils
import app.replay.base.ReplayViewHelper

import app.replay.ui.ReplayTimeAdapter

import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalenderDaySelectView : FrameLayout {
    /**
     * Zero-based month that scrollToDate selects, together with selectedYear and selectedDay, when
     * the requested month is not in monthList.
     */
    @JvmField var selectedMonth: Int = 0
    @JvmField var selectedDay: Int = 0
    /**
     * Zero-based month where getHorizontalData starts; it applies only within startYear.
     */
    @JvmField var startMonth: Int = 0
    lateinit var mContext: Context
    @JvmField var recyclerView: RecyclerView? = null
    private var titleView: TextView? = null
    @JvmField var lastIcon: ImageView? = null
    @JvmField var nextIcon: ImageView? = null
    @JvmField var adapter: ReplayTimeAdapter? = null
    @JvmField var tipsText: String? = null
    private var tipsView: TextView? = null
    /**
     * Last date passed to setSelectedDate; null until then, and returned as is by getSelectedData.
     */
    private var selectedData: CalendarDayBean? = null
    @JvmField var unusedCount = 0
    @JvmField val enabled = true
    private var attachedOnce: Boolean = false
    /**
     * Months behind the pager, indexed by adapter position: scrollToDate searches it by year and
     * monthIndex, the arrow methods bound-check against its size, and updateArrows reads the title
     * from it.
     */
    @JvmField val monthList = ArrayList<CalendarMonthBean>()
    @JvmField var selectCallback: ReplayViewHelper? = null
    var selectListener: ((CalendarDayBean) -> Unit)? = null
    @JvmField var unusedIndex = 0
    @JvmField var selectedYear = 0
    /**
     * Replaced as a whole by setClickableTimeDataStatus; a null list there leaves the previous
     * contents in place.
     */
    @JvmField val clickableTimeData = arrayListOf<ReplayBaseTimeStatus>()

    /**
     * Filled in Sunday-to-Saturday order by initViews; setWeekNameTextList writes names into these
     * views by the same index.
     */
    private val weekViews = ArrayList<View>()
    private val weekdayList = ArrayList<String>()
    fun setTodayTextColor(color: Int) {
    }

    fun setEnableDayTextColor(color: Int) {
    }

    fun setDisableDayTextColor(color: Int) {
    }

    /**
     * Position scrollToDate jumps to when the requested month is not in monthList; it is -1 until
     * a caller sets it.
     */
    @JvmField var fallbackPosition = -1


    //option
    private val selectedColor: Int = Color.parseColor("#0084FF")
    private val textColor: Int = Color.parseColor("#000000")
    private val disableDayColor: Int = Color.parseColor("#D4D4D5")

    /**
     * Builds one day bean. A day of zero or less marks it out of range, and only a non-negative
     * day gets a timeId here, so day 0 gets both while a negative day gets no timeId.
     */
    fun createDayBean(year: Int, month: Int, day: Int): CalendarDayBean {
        val bean = CalendarDayBean()
        bean.year = year
        bean.month = month
        bean.day = day

        //out of range
        val isOut = day <= 0
        bean.outOfRange = isOut

        //time id
        if (day >= 0) {
            // Month is Calendar's zero-based month; month and day take two digits each, so year
            // 2024, month 0, day 5 gives "20240005", i.e. 20240005.
            val timeId = "%d%02d%02d".format(Locale.US, year, month, day).toLong()
            bean.timeId = timeId
        }

        return bean
    }

    /**
     * Copies the list into clickableTimeData and redraws the adapter; on null the old data is
     * kept, but the adapter is still notified.
     */
    fun setClickableTimeDataStatus(list: List<ReplayBaseTimeStatus>?) {
        list?.let {
            clickableTimeData.clear()
            clickableTimeData.addAll(it)
        }
        adapter?.notifyDataSetChanged()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    /**
     * Called from both constructors: clears any children, inflates the layout into this frame and
     * caches its views. Because the inflate uses a null root, the XML root's layout_ attributes
     * are not applied, and addView gives it this FrameLayout's default layout parameters.
     */
    @SuppressLint("InflateParams")
    private fun initViews() {
        mContext = context
        removeAllViews()
        addView(LayoutInflater.from(context).inflate(R.layout.replay_calendar_day_select_view, null))
        val recy = findViewById<RecyclerView>(R.id.replay_recycler_view)
        recyclerView = recy
        titleView = findViewById(R.id.replay_title)
        lastIcon = findViewById(R.id.replay_icon_last)
        nextIcon = findViewById(R.id.replay_icon_next)
        tipsView = findViewById(R.id.replay_tips)

        // Order matters: index 0 is the Sunday header and index 6 the Saturday one, matching
        // weekNameTextList in setWeekNameTextList, which casts each of these views to TextView.
        weekViews.add(findViewById(R.id.replay_first))
        weekViews.add(findViewById(R.id.replay_second))
        weekViews.add(findViewById(R.id.replay_third))
        weekViews.add(findViewById(R.id.replay_fourth))
        weekViews.add(findViewById(R.id.replay_fifth))
        weekViews.add(findViewById(R.id.replay_sixth))
        weekViews.add(findViewById(R.id.replay_seventh))

        lastIcon?.setOnClickListener{scrollToPreviousMonth()}
        nextIcon?.setOnClickListener{scrollToNextMonth()}
    }

    /**
     * Only stores the date and does not redraw, so callers such as scrollToDate update the title
     * and notify the adapter themselves.
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        selectedData = CalendarDayBean().apply {
            this.year = year
            this.month = month
            this.day = day
        }
    }

    /**
     * Adds one to the zero-based month and pads it to two digits, so year 2024 with month 0 shows
     * "2024.01".
     */
    @SuppressLint("DefaultLocale")
    private fun updateTitle(year: Int, month: Int) {
        titleView?.text = "$year.${String.format(Locale.ENGLISH, "%02d", month + 1)}"
    }


    /**
     * Adapter position of the view the snap helper would snap to, or -1 when there is no snap view
     * or no position for it; callers bound-check the result.
     */
    private val currentItemPosition: Int
        get() {
            val snappedView = snapHelper.findSnapView(recyclerView?.layoutManager as LinearLayoutManager?)
            val pos = if (snappedView == null) -1 else recyclerView?.getChildAdapterPosition(snappedView) ?: -1
            return pos
        }

    /**
     * Animates one month back. At position 0, or with no snapped item (-1 - 1 = -2), the target
     * fails the range check and nothing happens.
     */
    fun scrollToPreviousMonth() {
        val nextPos = currentItemPosition - 1
        if (nextPos in 0 until monthList.size) {
            val rv = recyclerView
            rv?.smoothScrollToPosition(nextPos)
        }
    }

    /**
     * Animates one month forward and does nothing on the last month. With no snapped item, -1 + 1
     * = 0, so it scrolls to the first month if monthList is not empty.
     */
    fun scrollToNextMonth() {
        val nextPos = currentItemPosition + 1
        if (nextPos in 0 until monthList.size) {
            val rv = recyclerView
            rv?.smoothScrollToPosition(nextPos)
        }
    }

    @JvmField val weekNameMap = hashMapOf<Any?, Any?>()

    @Suppress("unused")
    fun setWeekNameTextList(
        weekNameTextList: List<String>
    ) {
        // Exactly seven names, Sunday first, are mapped to Calendar's weekday constants; any other
        // count throws.
        if (weekNameTextList.size != 7) throw RuntimeException("weekNameTextList size must be 7")
        val map = hashMapOf<Int, String>()
        map[Calendar.SUNDAY] = weekNameTextList[0]
        map[Calendar.MONDAY] = weekNameTextList[1]
        map[Calendar.TUESDAY] = weekNameTextList[2]
        map[Calendar.WEDNESDAY] = weekNameTextList[3]
        map[Calendar.THURSDAY] = weekNameTextList[4]
        map[Calendar.FRIDAY] = weekNameTextList[5]
        map[Calendar.SATURDAY] = weekNameTextList[6]

        // CalendarUtils.weekNames is a shared map outside this view, so this replaces its whole
        // contents, not only the names this view shows.
        CalendarUtils.weekNames.clear()
        CalendarUtils.weekNames.putAll(map)

        this.weekViews.forEachIndexed { index, view ->
            (view as TextView).text = weekNameTextList[index]
        }
    }

    /**
     * Returns a new Calendar set to the current moment on every read; adding zero months leaves it
     * unchanged.
     */
    val currentCalendar: Calendar
        get() {
            val cal = Calendar.getInstance()
            cal.time = Date()
            cal.add(Calendar.MONTH, 0)
            return cal
        }


    fun getSelectedData(): CalendarDayBean? = selectedData
    /**
     * Flattens every day from startMonth of startYear up to today into one list, in date order; if
     * startYear is after the current year, the list is empty. Months in between span Calendar's
     * actual minimum and maximum month, which are 0 and 11 for a Gregorian calendar.
     */
    fun getHorizontalData(): ArrayList<CalendarDayBean> {
        val result = ArrayList<CalendarDayBean>()
        val currentCal = currentCalendar
        val thisSelectedYear = currentCal.get(Calendar.YEAR)
        val thisSelectedMonth = currentCal.get(Calendar.MONTH)
        val thisSelectedDay = currentCal.get(Calendar.DAY_OF_MONTH)


        val minMoth = currentCal.getActualMinimum(Calendar.MONTH)
        val maxMoth = currentCal.getActualMaximum(Calendar.MONTH)
        for (year in startYear..thisSelectedYear) {
            val minM = if (year == startYear) startMonth else minMoth
            val maxM = if (year == thisSelectedYear) thisSelectedMonth else maxMoth

            for (month in minM..maxM) {
                val calendar = CalendarUtils.getCalendar(year, month, 1)
                // Example: if today is the 15th, the current month stops at day 15, while every
                // other month runs to its actual last day, such as 29 for a leap-year February.
                val maxDay = if (year == thisSelectedYear && month == thisSelectedMonth) {
                    //current last day is today
                    thisSelectedDay
                } else {
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                }

                for (day in 1..maxDay) {
                    //bean
                    val bean = createDayBean(year, month, day)
                    result.add(bean)
                }

            }

        }
        return result
    }

    /**
     * First year that getHorizontalData covers; startMonth limits only this year.
     */
    @JvmField var startYear = 2010
    @JvmField var endYear = 2110
    @JvmField var endMonth = 11

    /**
     * Jumps without animation to the month in monthList matching year and zero-based month, stores
     * day as the selection, and refreshes the title and adapter. When that month is missing, it
     * jumps to fallbackPosition and selects selectedYear/selectedMonth/selectedDay instead. Those
     * fields start at -1 and 0 unless callers set them.
     */
    fun scrollToDate(year: Int, month: Int, day: Int) {
        val targetPosition = monthList.indexOfFirst { it.year == year && it.monthIndex == month }
        if (targetPosition != -1) {
            recyclerView?.scrollToPosition(targetPosition)
            setSelectedDate(year, month, day)
            updateTitle(year, month)
            adapter?.notifyDataSetChanged()
        } else{
            recyclerView?.scrollToPosition(fallbackPosition)
            setSelectedDate(selectedYear, selectedMonth, selectedDay)
            updateTitle(selectedYear,selectedMonth)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Retitles from the snapped month and disables each arrow at its end of monthList. Example:
     * with a single month at position 0, both arrows are disabled; with no snapped item (-1), only
     * the previous arrow is disabled, unless monthList is empty.
     */
    fun updateArrows() {
        val currentPos = currentItemPosition
        if (currentPos in monthList.indices) {
            setTitle(monthList[currentPos])
        }
        lastIcon?.isEnabled = true
        nextIcon?.isEnabled = true
        if (currentPos <= 0) lastIcon?.isEnabled = false
        if (currentPos >= monthList.size - 1) nextIcon?.isEnabled = false
    }

    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    /**
     * attachedOnce keeps later re-attachments from jumping back to today. The snap helper is
     * attached after the jump and before updateArrows, because currentItemPosition reads its snap
     * view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        //already set
        if (attachedOnce) return
        attachedOnce = true

        //scroll to today
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        scrollToDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        snapHelper.attachToRecyclerView(recyclerView)

        updateArrows()


    }

    /**
     * Null or empty text hides the tips view; any other text shows it.
     */
    fun setTips(tips: String?) {
        tipsText = tips

        if (TextUtils.isEmpty(tipsText)) {
            tipsView?.visibility = View.GONE
        } else {
            tipsView?.visibility = View.VISIBLE
        }

        tipsView?.text = tipsText
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    fun setTitle(d: CalendarMonthBean?) {
        if (d == null) {
            return
        }
        updateTitle(d.year, d.monthIndex)
    }
}
