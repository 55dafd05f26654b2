/*
 * A FrameLayout that inflates a title, a tips label and a RecyclerView, then builds nine week
 * ranges ending with the current one, oldest first, and hands them to a ReplayTimeAdapter created
 * with this view. The selected week, the clickable statuses and the select listener are stored
 * here and exposed through public fields and getters. The setters only store values and ask the
 * adapter to rebind every row. Both constructors run initView, which fills horizontalData before
 * setDefaultWeek can match a time to a week.
 */
package com.midetec.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midetec.bean.ReplayBaseTimeStatus
import com.midetec.bean.WeekBean
import com.welrodor.midetec.R
import app.replay.ui.ReplayTimeAdapter
import app.replay.base.CalendarUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class WeekSelectView : FrameLayout {
    /*按周展示7天数据*/
    lateinit var mContext: Context
    private var titleView: TextView? = null
    @JvmField var recyclerView: RecyclerView? = null
    private val horizontalData = ArrayList<WeekBean>()
    @JvmField var adapter: ReplayTimeAdapter? = null
    private var tips: String? = null
    private var tipsView: TextView? = null
    @JvmField var selectedWeek: WeekBean? = null
    private val weekCount = 9
    private var selectListener: ((WeekBean) -> Unit)? = null
    @JvmField val clickableStatuses = ArrayList<ReplayBaseTimeStatus>()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    fun initView(attrs: AttributeSet?) {
        mContext = context
        removeAllViews()
        val v = LayoutInflater.from(getContext()).inflate(R.layout.replay_week_select_view, null)
        addView(v)
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.CalenderDaySelectView)

            attributes.recycle()

        }

        recyclerView = findViewById(R.id.replay_recycler_view)
        titleView = findViewById(R.id.replay_title)
        tipsView = findViewById(R.id.replay_tips)

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val currentMonth = 0//(递增:当前偏移月数值改变)
        calendar.add(Calendar.MONTH, currentMonth)
        val currentYear = calendar.get(Calendar.YEAR)
        val today = calendar.get(Calendar.MONTH)
        val todayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        //获取月份字段的最小值
        val firstDay = calendar.getActualMinimum(Calendar.MONTH)
        //获取月份字段的最大值
        val lastDay = calendar.getActualMaximum(Calendar.MONTH)

        //获取最近几周的信息
        for (i in 0 until weekCount) {
            // Each week's start is the calendar from getMoThTuWeFrSaSu for today, moved by
            // −7(i+1)+1 days (−6 for i=0, −13 for i=1). The end is getSunDay moved by −7i days (0
            // for i=0, −7 for i=1).
            val now = Calendar.getInstance()
            now.time = Date()
            val startCalendar = CalendarUtils.getMoThTuWeFrSaSu(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            )
            startCalendar.add(Calendar.DAY_OF_MONTH, -7 * (i + 1) + 1)

            val endCalendar = CalendarUtils.getSunDay()
            endCalendar.add(Calendar.DAY_OF_MONTH, -7 * i)

            val monthBean = WeekBean()
            monthBean.startMills = startCalendar.timeInMillis
            monthBean.endMills = endCalendar.timeInMillis
            // The week's start time doubles as its id.
            monthBean.timeId = monthBean.startMills

            horizontalData.add(monthBean)
        }
        // Reversed so that index 0 is the earliest week (i = 8) and the last index is the current
        // week (i = 0).
        horizontalData.reverse()

        // The adapter is kept in the public field. setTips then applies the stored tips, which are
        // null at this point, so tipsView starts hidden.
        val adapter = ReplayTimeAdapter(1, this)
        adapter.setData(getContext(), horizontalData)
        this.adapter = adapter
        setTips(tips)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDefaultWeek(time_s: Long) {
        // Picks the first week whose range contains time_s, inclusive at both ends. If none
        // matches, null is passed and the selection is cleared.
        setDefaultWeek(horizontalData.firstOrNull { weekBean ->
            weekBean.startMills <= time_s && weekBean.endMills >= time_s
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDefaultWeek(bean: WeekBean?) {
        selectedWeek = bean

        adapter?.notifyDataSetChanged()
    }

    fun setClickableTimeDataStatus(clickableTimeDataStatus: List<ReplayBaseTimeStatus>?) {
        clickableStatuses.clear()
        // A null argument leaves the status list empty.
        clickableStatuses.addAll(clickableTimeDataStatus ?: ArrayList())

        adapter?.notifyDataSetChanged()
    }

    fun setTitle(title: String?) {
        titleView?.text = title
    }

    fun setTips(tips: String?) {
        this.tips = tips
        // TextUtils.isEmpty treats null and "" alike, so either hides the tips view.
        if (TextUtils.isEmpty(tips)) {
            tipsView?.visibility = View.GONE
        } else {
            tipsView?.visibility = View.VISIBLE
        }
        tipsView?.text = this.tips
    }

    fun getSelectedData(): WeekBean? {
        return selectedWeek
    }

    fun getHorizontalData(): ArrayList<WeekBean> {
        return horizontalData
    }

    fun setSelectListener(value: ((WeekBean) -> Unit)?) {
        this.selectListener = value
    }

    fun getSelectListener(): ((WeekBean) -> Unit)? {
        return this.selectListener
    }
}
