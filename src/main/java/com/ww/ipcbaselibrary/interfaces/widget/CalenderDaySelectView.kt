/*
 * Shows a month-by-month calendar pager for choosing a replay day. It inflates a layout holding a
 * RecyclerView, a year.month title, previous and next arrows, a tips line and seven weekday
 * labels. On the first attach it looks up the current month in monthList, records the selection,
 * attaches a PagerSnapHelper, and then sets the title and arrow states from the snapped page.
 * getHorizontalData builds a separate flat day list without touching view state.
 */
package com.ww.ipcbaselibrary.interfaces.widget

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
import com.ww.ipcbaselibrary.R
import com.midetec.bean.CalendarDayBean
import com.midetec.bean.CalendarMonthBean
import com.midetec.bean.ReplayBaseTimeStatus
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.replay.base.CalendarUtils

class CalenderDaySelectView : FrameLayout {
    /**
     * Set on the first onAttachedToWindow, so later re-attachments skip the month lookup, the
     * selection reset and the snap helper attachment.
     */
    private var initialized = false
    lateinit var mContext: Context
    private var recyclerView: RecyclerView? = null
    private var titleView: TextView? = null
    private var previousIcon: ImageView? = null
    private var nextIcon: ImageView? = null
    private var tips: String? = null
    private var tipsView: TextView? = null
    private val clickableTimeList = ArrayList<ReplayBaseTimeStatus>()

    private val startYear = 2010

    /**
     * Searched for the current year and month, and used as the page range for the title and arrow
     * checks; when it is empty, the next arrow is always disabled.
     */
    private val monthList = ArrayList<CalendarMonthBean>()

    /**
     * 当前选中的日期
     */
    var selectedData: CalendarDayBean? = null
        /**
         * Assigned in onAttachedToWindow: today's date when the current month is found, otherwise
         * a bean with year, month and day all set to 0.
         */
        private set
    var selectListener: ((CalendarDayBean) -> Unit)? = null

    /**
     * 可用日期字体颜色
     */
    private var enableDayTextColor = Color.parseColor("#0084FF")

    /**
     * 不可用日期字体颜色
     */
    private var disableDayTextColor = Color.parseColor("#000000")

    /**
     * 今日字体颜色
     */
    private var todayTextColor = Color.parseColor("#D4D4D5")
    private val weekNameViews = ArrayList<View>()
    private var selectedHolders = ArrayList<Any>()
    /**
     * PagerSnapHelper settles one page per fling, and getCurrentItemPosition asks it for the
     * snapped child.
     */
    private val snapHelper = PagerSnapHelper()
    private var selectedMap = HashMap<Any, Any>()

    fun setDisableDayTextColor(color: Int) {
    }

    fun setEnableDayTextColor(color: Int) {
    }

    fun setTodayTextColor(color: Int) {
    }

    private val defaultPosition = -1

    /**
     * Both constructors require an AttributeSet, and each inflates the content immediately.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    private fun getCurrentItemPosition(): Int {
        // The cast requires the layout manager to be a LinearLayoutManager or absent; any other
        // type throws ClassCastException.
        val snapView = snapHelper.findSnapView(recyclerView?.layoutManager as LinearLayoutManager?)
        // Returns -1 when nothing is snapped or there is no RecyclerView, and callers treat -1 as
        // outside monthList.
        return if (snapView != null) recyclerView?.getChildAdapterPosition(snapView) ?: -1 else -1
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
    }

    fun initViews() {
        mContext = context
        removeAllViews()
        // The layout is inflated with a null parent, so its root params are dropped and addView
        // gives it FrameLayout's default match_parent size.
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.ipc_calendar_day_select_view, null)
        addView(rootView)
        recyclerView = findViewById(R.id.replay_recycler_view)
        titleView = findViewById(R.id.replay_title)
        previousIcon = findViewById(R.id.replay_icon_last)
        nextIcon = findViewById(R.id.replay_icon_next)
        tipsView = findViewById(R.id.replay_tips)

        // Labels are stored in column order, first to seventh, matching indices 0 to 6 of the list
        // passed to setWeekNameTextList.
        weekNameViews.add(findViewById(R.id.replay_first))
        weekNameViews.add(findViewById(R.id.replay_second))
        weekNameViews.add(findViewById(R.id.replay_third))
        weekNameViews.add(findViewById(R.id.replay_fourth))
        weekNameViews.add(findViewById(R.id.replay_fifth))
        weekNameViews.add(findViewById(R.id.replay_sixth))
        weekNameViews.add(findViewById(R.id.replay_seventh))
    }

    fun showYearMonth(billYear: Int, billMonth: Int) {
        val title = titleView ?: return
        // billMonth is 0-based, so (2015, 8) shows 2015.09 and (0, 0) shows 0.01; Locale.ENGLISH
        // keeps ASCII digits whatever the device locale.
        val newMonth = String.format(Locale.ENGLISH, "%02d", billMonth + 1)
        title.text = "$billYear.$newMonth"
    }

    /**
     * Returns one CalendarDayBean per day, in ascending order, from the first month of startYear
     * through today; months are 0-based like Calendar.MONTH.
     */
    fun getHorizontalData(): ArrayList<CalendarDayBean> {
        /**
         * 当前时间
         */
        val mCalendar = Calendar.getInstance()
        val mTime = Date()
        mCalendar.time = mTime
        mCalendar.add(2, 0)
        val currentYear = mCalendar[Calendar.YEAR]
        val currentMonth = mCalendar[Calendar.MONTH]
        val currentDay = mCalendar[Calendar.DATE]
        val dayList = ArrayList<CalendarDayBean>()
        val startMonth = mCalendar.getActualMinimum(Calendar.MONTH)
        val endMonth = mCalendar.getActualMaximum(Calendar.MONTH)
        for (bigYear in startYear..currentYear) {
            val startSmallMonth = if (bigYear == startYear) 0 else startMonth
            val endSmallMonth = if (bigYear == currentYear) currentMonth else endMonth
            for (smallMonth in startSmallMonth..endSmallMonth) {
                val instance = Calendar.getInstance()
                instance.time = Date()
                instance[Calendar.YEAR] = bigYear
                instance[Calendar.MONTH] = smallMonth
                // Day is set to 1 before getActualMaximum, so a leftover day such as 31 cannot
                // roll a shorter month into the next one in the lenient calendar.
                instance[Calendar.DATE] = 1
                instance[Calendar.HOUR_OF_DAY] = 0
                instance[Calendar.MINUTE] = 0
                instance[Calendar.SECOND] = 0
                instance[Calendar.MILLISECOND] = 0
                // Only the current month is cut short at today's day; every other month runs to
                // its real length.
                val endSmallDay =
                    if (bigYear == currentYear && smallMonth == currentMonth) currentDay
                    else instance.getActualMaximum(Calendar.DAY_OF_MONTH)
                for (smallDay in 1..endSmallDay) {
                    val bean = CalendarDayBean()
                    bean.year = bigYear
                    bean.month = smallMonth
                    bean.day = smallDay
                    bean.outOfRange = smallDay <= 0
                    if (smallDay >= 0) {
                        // The id is the digits of year, 0-based month and day joined, month and
                        // day padded to two digits.
                        val dayUniqueId =
                            java.lang.Long.parseLong(String.format(Locale.US, "%d%02d%02d", bigYear, smallMonth, smallDay))
                        // For year 2015, month index 1 and day 7, the string is 20150107, which is
                        // parsed to that Long.
                        bean.timeId = dayUniqueId
                    }
                    dayList.add(bean)
                }
            }
        }
        return dayList
    }

    /**
     * A null argument keeps the previous list, while a non-null one replaces it completely, even
     * when empty.
     */
    fun setClickableTimeDataStatus(clickableTimeList: List<ReplayBaseTimeStatus>?) {
        if (clickableTimeList != null) {
            this.clickableTimeList.clear()
            this.clickableTimeList.addAll(clickableTimeList)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (initialized) {
            return
        }
        initialized = true

        val currentTimeMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        val currentYear: Int = calendar.get(Calendar.YEAR)
        val currentMonth: Int = calendar.get(Calendar.MONTH)
        val currentDay: Int = calendar.get(Calendar.DATE)

        var positionSelected: Int = -1
        // Takes the first entry matching the current year and 0-based month; positionSelected
        // stays -1 when none matches.
        for ((index, month) in monthList.withIndex()) {
            if (month.year == currentYear) {
                if (month.monthIndex == currentMonth) {
                    positionSelected = index

                    break
                }
            }
        }

        if (positionSelected != -1) {
            recyclerView?.scrollToPosition(positionSelected)

            val bean = CalendarDayBean()
            bean.year = currentYear
            bean.month = currentMonth
            bean.day = currentDay
            selectedData = bean

            showYearMonth(billYear = currentYear, billMonth = currentMonth)
        } else {
            recyclerView?.scrollToPosition(defaultPosition)

            val bean = CalendarDayBean()
            bean.year = 0
            bean.month = 0
            bean.day = 0
            selectedData = bean

            showYearMonth(billYear = 0, billMonth = 0)
        }

        snapHelper.attachToRecyclerView(recyclerView)

        val currentItemPosition = getCurrentItemPosition()

        // The title is overwritten from the snapped page only when that position indexes into
        // monthList; otherwise the title set above stays.
        if (currentItemPosition in 0..<monthList.size) {
            setTitle(monthList[currentItemPosition])
        }

        // Both arrows are enabled first and then disabled at the ends: a position of 0 or -1
        // disables previous, and the last index disables next.
        previousIcon?.isEnabled = true
        nextIcon?.isEnabled = true
        if (currentItemPosition <= 0) {
            previousIcon?.isEnabled = false
        }
        if (currentItemPosition >= monthList.size - 1) {
            nextIcon?.isEnabled = false
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun setTitle(bean: CalendarMonthBean?) {
        if (bean == null) {
            return
        }
        showYearMonth(bean.year, bean.monthIndex)
    }

    /**
     * Null or empty tips hide the line, and the text is assigned either way.
     */
    fun setTips(tips: String?) {
        this.tips = tips
        if (TextUtils.isEmpty(tips)) {
            tipsView?.visibility = View.GONE
        } else {
            tipsView?.visibility = View.VISIBLE
        }
        tipsView?.text = this.tips
    }

    fun setWeekNameTextList(weekNameTextList: List<String>) {
        // Names must start with Sunday, and any count other than seven throws before anything
        // changes.
        if (weekNameTextList.size != 7) {
            throw RuntimeException("weekNameTextList size must be 7")
        }
        val tempData = HashMap<Int, String>()
        tempData[Calendar.SUNDAY] = weekNameTextList[0]
        tempData[Calendar.MONDAY] = weekNameTextList[1]
        tempData[Calendar.TUESDAY] = weekNameTextList[2]
        tempData[Calendar.WEDNESDAY] = weekNameTextList[3]
        tempData[Calendar.THURSDAY] = weekNameTextList[4]
        tempData[Calendar.FRIDAY] = weekNameTextList[5]
        tempData[Calendar.SATURDAY] = weekNameTextList[6]
        // weekNames lives on CalendarUtils (the replay lists read it), not on this view. Clearing then refilling replaces the
        // names for every user of WeekBean.
        CalendarUtils.weekNames.clear()
        CalendarUtils.weekNames.putAll(tempData)
        // Each label must be a TextView, or the cast throws ClassCastException.
        for ((i, weekNameView) in weekNameViews.withIndex()) {
            (weekNameView as TextView).text = weekNameTextList[i]
        }
    }

}
