/*
 * Implements a replay control panel as a FrameLayout: it inflates a fixed layout, wires clicks and
 * seek-bar events to handler objects keyed by small integer codes, and shows trip figures, play
 * state, speed and progress. Four radio tabs pick a time source: a preset recent range, a day, a
 * week or a custom range. Each tab either applies a stored range or opens its dialog, and day and
 * week tabs also centre the chosen item in a horizontal list. A chosen range goes through
 * setTimeRangeText and then applyTimeRange, which clears trip and playback views before invoking
 * timeSelectListener. The dialogs must be set through their set…DialogImpl methods before tabs are
 * shown, and resetData clears selections and re-arms needRefresh so the next recent-tab visit
 * reapplies its range.
 */
package com.midetec.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.IntRange
import common.AppEvents
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.replay.ui.QuickSelectClickListener
import app.replay.ui.QuickSelectHandler
import app.replay.ui.QuickSelectSeekBarListener
import app.replay.ui.TripListAdapter
import com.blankj.utilcode.util.TimeUtils
import com.midetec.bean.CalendarDayBean
import com.midetec.bean.CurrentTravelBean
import com.midetec.bean.ReplayBaseTimeBean
import com.midetec.bean.ReplayBaseTimeStatus
import com.midetec.bean.ReplayDeviceBean
import com.midetec.bean.ReplaySpeedBean
import com.midetec.bean.WeekBean
import com.midetec.interfaces.DataChangeInterface
import com.midetec.interfaces.ReplayChangedInterface
import com.midetec.interfaces.ReplayTimeSelectDialogInterface
import com.midetec.replay.bean.PointInfo
import com.welrodor.midetec.R
import runnable.ItemPostRunnable
import app.replay.base.ReplayViewHelper
import java.text.SimpleDateFormat

/**
 * @desc  日历日期,时间选择器
 */
class QuickSelectViewV2: FrameLayout , ReplayChangedInterface {
    /**
     * Assigned first thing in initView; showDialogForTab and scrollToCenter inflate measuring
     * views with it.
     */
    lateinit var mContext: Context
    private var timeView: ReplayTimeView? = null
    private var progressLayout: View? = null
    @JvmField var tripView: View? = null
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null
    @JvmField var dayRecycler: RecyclerView? = null
    @JvmField var weekRecycler: RecyclerView? = null
    @JvmField var replayViewHelper: ReplayViewHelper?=null
    @JvmField var dataChangeHelper: DataChangeInterface? = null
    /**
     * Replaced wholesale by setSpeedBtnTextList; setting a speed does not consult this list.
     */
    @JvmField val speedList = ArrayList<ReplaySpeedBean>()//倍数可选择列表
    @JvmField var selectedSpeed: ReplaySpeedBean? = null//选中的倍数
    private var quickBtnGroup: RadioGroup? = null
    @JvmField var selectedDevice: ReplayDeviceBean<*>? = null//选中的设备
    /**
     * Layout used only to measure a day item's natural width for centring in scrollToCenter.
     */
    @JvmField val dayItemLayout = R.layout.replay_item_horizontal_day//天信息展示 正常状态item
    @JvmField val weekItemLayout = R.layout.replay_item_horizontal_week//周信息展示item
    @JvmField val tripItemLayout = R.layout.replay_item_trip//行程item
    @JvmField val dayBeans = ArrayList<CalendarDayBean>()// 日可选择列表
    @JvmField var selectedDay: CalendarDayBean? = null//选中的日
    @JvmField val weekBeans = ArrayList<WeekBean>()//周可选择列表
    @JvmField var selectedWeek: WeekBean? = null//选中的周
    /**
     * Width in dp given to the day list's ItemPostRunnable after AppEvents.dpToPx, used when the
     * day list has no data yet.
     */
    @JvmField val defaultWidth = 60f//ITEM默认宽度
    private val quickBtnTexts = ArrayList<String>()
    @JvmField val quickBtnViews =  ArrayList<View>()
    @JvmField var currentDialog: ReplayTimeSelectDialogInterface<*>? = null
    @JvmField var dayDialog: ReplayTimeSelectDialogInterface<CalendarDayBean>? = null
    @JvmField var weekDialog: ReplayTimeSelectDialogInterface<WeekBean>? = null
    @JvmField var customDialog: ReplayTimeSelectDialogInterface<ReplayBaseTimeBean>? = null
    /**
     * Passed as the second argument to customDialog.show; clearUnmatchedSelections sets it true
     * whenever a non-custom source is picked, resetData sets it false.
     */
    @JvmField var customFlag: Boolean = false
    /**
     * Last range written by setTimeRangeText; the custom dialog is opened with it.
     */
    @JvmField var currentRange: ReplayBaseTimeBean? = null
    private var recentData: ReplayBaseTimeBean? = null
    @JvmField val travelStates = ArrayList<CurrentTravelBean>()
    @JvmField var travelData: CurrentTravelBean? = null
    private var topLimitView: View? = null
    @JvmField var selectedTravel: CurrentTravelBean? = null
    @JvmField var travelAdapter: TripListAdapter? = null
    /**
     * When true, the next recent-tab visit applies its range even if the caller passes needRefresh
     * false; cleared after that visit.
     */
    private var needRefresh = true

    private var clickableRequestCallback: ((List<ReplayBaseTimeStatus>?, Int) -> Unit)? = null
    @JvmField var topOffsetCallback: ((Int, Int, Int, Int, Array<Int>) -> Unit)? = null
    @JvmField var deviceClickListener: ((ReplayDeviceBean<*>) -> Unit)? = null
    @JvmField var playStatusListener: ((Int) -> Unit)? = null
    private var speedChangedListener: ((ReplaySpeedBean) -> Unit)? = null
    private var travelSelectListener: ((CurrentTravelBean?, Boolean) -> Unit)? = null
    @JvmField var progressChangedListener: ((Int, Boolean) -> Unit)? = null
    @JvmField var startTrackingCallback: (() -> Unit)? = null
    @JvmField var stopTrackingCallback: (() -> Unit)? = null
    private var timeSelectListener: ((ReplayBaseTimeBean) -> Unit)? = null

    /**
     * Status lists filled by setClickableTimeDataStatus for type 1 (day) and 2 (week)
     * respectively, each followed by a full rebind of its list.
     */
    @JvmField val dayStatuses = ArrayList<ReplayBaseTimeStatus>()
    @JvmField val weekStatuses = ArrayList<ReplayBaseTimeStatus>()
    /**
     * Resource id of the checked tab button, or -1 for none; compared against button ids by
     * selectTab and getCurrentIndex.
     */
    @JvmField var selectedId = -1

    companion object {
        const val TAG = "QuickSelectViewV2"
        const val ZERO_INDEX = 0
        private const val FIRST_INDEX = 1
        private const val SECOND_INDEX = 2
        private const val THIRD_INDEX = 3
        private const val FOURTH_INDEX = 4
        /**
         * Click code for the layout_time block.
         */
        private const val CLICK_STAY_TIME = 7
        private const val DAY_INDEX = 1
        private const val WEEK_INDEX = 2
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {initView(attrs)}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initView(attrs) }


    fun setQuickBtnTextList(value: List<String>) {
        quickBtnTexts.clear()
        quickBtnTexts.addAll(value)
        // quickBtnViews holds exactly four buttons after initView, so any list not of size four
        // throws; the text list is already replaced when that happens, but no button label has
        // changed.
        if (quickBtnTexts.size != quickBtnViews.size)
            throw RuntimeException("quickBtnTextList count not match quickBtnViewList count")
        quickBtnTexts.forEachIndexed { index, s ->
            (quickBtnViews[index] as RadioButton).text = s
        }
    }

    override fun setDataChangeHelper(dataChange: DataChangeInterface?) {dataChangeHelper = dataChange}

    override fun setTimeSelectListener(listener: ( ReplayBaseTimeBean) -> Unit) {timeSelectListener=listener}

    @SuppressLint("SimpleDateFormat")
    override fun setCurrentTime(value: Long?) {
        // A millisecond timestamp has 13 digits, so 1700000000000 is formatted, while a 10-digit
        // value such as 1700000000 or a null shows "-".
        val time = if (value != null && value.toString().length > 10) TimeUtils.millis2String(value, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) else "-"
        replayViewHelper?.setText(R.id.replay_current_time, time)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setTravelStateData(list: List<CurrentTravelBean>?) {
        travelStates.clear()
        if (list != null) {
            travelStates.addAll(list)
        }
        // The adapter flag is set before the full rebind so the rebind sees it.
        travelAdapter?.dataChanged = true
        travelAdapter?.notifyDataSetChanged()
    }

    override fun setTravelSelectListener(listener: (CurrentTravelBean?, Boolean) -> Unit)  {travelSelectListener = listener}

    override fun setClickableDataRequestCallback(callback: ( List<ReplayBaseTimeStatus>?, Int) -> Unit) {clickableRequestCallback = callback}

    override fun setClickableTimeDataStatus(list: List<ReplayBaseTimeStatus>?, type: Int) {
        // Only type 1 and type 2 are handled; any other type leaves both lists untouched.
        when (type) {
            DAY_INDEX -> {
                //设置列表样式
                dayStatuses.clear()
                if (list != null) {
                    dayStatuses.addAll(list)
                }
                dayRecycler?.adapter?.notifyDataSetChanged()
                // The raw list, possibly null, is forwarded so the open dialog's status matches
                // the horizontal list.
                dayDialog?.setClickableTimeDataStatus(list)
            }
            WEEK_INDEX -> {
                //设置列表样式
                weekStatuses.clear()
                if (list != null) {
                    weekStatuses.addAll(list)
                }
                weekRecycler?.adapter?.notifyDataSetChanged()
                weekDialog?.setClickableTimeDataStatus(list)
            }
        }
    }

    override fun setCurrentProgress(value: Int) {
        // Looked up on every call; if the view is absent or not a SeekBar the call does nothing.
        val progressView = (replayViewHelper?.getView(R.id.replay_seekbar) as? SeekBar)
        progressView?.progress = value
    }

    override fun setCurrentSpeed(value: String?) {
        replayViewHelper?.setText(R.id.replay_current_speed, dataChangeHelper?.speed2Unit(value))
    }

    override fun setCurrentMileage(value: String?) {
        replayViewHelper?.setText(R.id.replay_current_mileage, dataChangeHelper?.mileage2Unit(value))
    }

    override fun setTotalProgress(value: Int) {
        val progressView = (replayViewHelper?.getView(R.id.replay_seekbar) as? SeekBar)
        progressView?.max = value
    }

    /**
     * @param mode 0显示时间模式  1显示进度模式
     */
    override var progressMode: Int = 1
        set(value) {
            // Each assignment re-applies visibility immediately, so callers need no separate
            // refresh.
            field = value
            updateProgressVisibility()
        }

    override fun setPlayStatus(status: Int) {
        // Only status 1 activates the button; every other value, such as the 0 from
        // resetReplayView, deactivates it.
        replayViewHelper?.getView(R.id.replay_play_btn)?.isActivated = status == 1
    }

    override fun setPlayStatusChangedListener(listener: (Int) -> Unit) {playStatusListener = listener}

    override fun setReplaySpeedChangedListener(listener: (ReplaySpeedBean) -> Unit) {speedChangedListener = listener}

    override fun <D> setDeviceClickedListener(listener: (ReplayDeviceBean<D>?) -> Unit) {
        deviceClickListener = listener as (ReplayDeviceBean<*>) -> Unit
    }

    override fun <D> setDevice(device: ReplayDeviceBean<D>?) {
        selectedDevice = device
        replayViewHelper?.setText(R.id.replay_device_name, device?.name)
    }

    override fun setProgressChangedListener(listener: (Int, Boolean) -> Unit, startTracking: () -> Unit, stopTracking: () -> Unit) {
        progressChangedListener = listener
        this.startTrackingCallback = startTracking
        this.stopTrackingCallback = stopTracking
    }

    override fun setReplaySpeed(speed: ReplaySpeedBean?) {
        // The field is stored first, then settingReplaySpeed updates the label and also notifies
        // speedChangedListener, so a programmatic set reaches the listener too.
        selectedSpeed = speed
        settingReplaySpeed(speed)
    }

    override fun setSpeedBtnTextList(speedList: List<ReplaySpeedBean>) {
        this.speedList.clear()
        this.speedList.addAll(speedList)
    }

    /**
     * 倍速选择
     */
    private fun settingReplaySpeed(speed: ReplaySpeedBean?) {
        // A null speed is ignored entirely: the label and listener stay as they were, while
        // selectedSpeed has already become null.
        speed?.apply {
            replayViewHelper?.setText(R.id.replay_speed_btn, mContext.getString(stringId))
            speedChangedListener?.invoke(speed)
        }
    }

    /**
     * 通过参数设置数据 初始化数据
     */
    fun initView(attrs: AttributeSet?) {
        this.mContext=context
        // Clears any earlier children so calling initView again does not stack a second inflated
        // layout.
        this.removeAllViews()
        // Inflating with a null parent drops the root's layout_ attributes; addView then gives it
        // FrameLayout default params, which fill the parent.
        val root = LayoutInflater.from(context).inflate(R.layout.replay_quick_select_view2, null)
        addView(root)
        replayViewHelper = ReplayViewHelper(this)
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.CalenderDaySelectView) }
        typedArray?.recycle()
        quickBtnGroup = findViewById(R.id.replay_layout_time_quick_btn)//1最近2天3周4自定义
        progressLayout = findViewById(R.id.layout_replay_progress)
        timeView = findViewById(R.id.replayTimeView)
        findViewById<View>(R.id.layout_recyclerView)
        findViewById<View>(R.id.layout_time)
        tripView = findViewById(R.id.replay_layout_trip_view)
        startTimeView = findViewById(R.id.start_time)
        endTimeView = findViewById(R.id.end_time)
        dayRecycler = findViewById(R.id.replay_day_recyclerview)
        weekRecycler = findViewById(R.id.replay_week_recyclerview)
        // Insertion order fixes tab indexes 0 to 3 as first, second, third and fourth;
        // selectTabIndex, getCurrentIndex and setQuickBtnTextList all index by it.
        quickBtnViews.apply { clear() }
        quickBtnViews.add(findViewById(R.id.first))
        quickBtnViews.add(findViewById(R.id.second))
        quickBtnViews.add(findViewById(R.id.third))
        quickBtnViews.add(findViewById(R.id.fourth))
        // Each listener gets this view plus an integer code; the fourth tab uses FIRST_INDEX (1)
        // while the first three tabs use 8, 9 and 10.
        replayViewHelper?.apply {
            setOnClickListener(R.id.replay_layout_trip_view, QuickSelectClickListener(this@QuickSelectViewV2, ZERO_INDEX))//行程开关
            setOnClickListener(R.id.replay_expand, QuickSelectClickListener(this@QuickSelectViewV2, SECOND_INDEX))//展开与关闭
            setOnClickListener(R.id.replay_play_btn, QuickSelectClickListener(this@QuickSelectViewV2, THIRD_INDEX))//播放按钮
            setOnClickListener(R.id.replay_speed_btn, QuickSelectClickListener(this@QuickSelectViewV2, FOURTH_INDEX))//倍速
            setOnClickListener(R.id.replay_device_name, QuickSelectClickListener(this@QuickSelectViewV2, 5))//选中的设备
            setOnClickListener(R.id.calendar_image, QuickSelectClickListener(this@QuickSelectViewV2, 6))//日历
            (replayViewHelper?.getView(R.id.replay_seekbar) as? SeekBar)?.apply {setOnSeekBarChangeListener(QuickSelectSeekBarListener(this@QuickSelectViewV2))}//播放进度条
            setOnClickListener(R.id.layout_time, QuickSelectClickListener(this@QuickSelectViewV2, CLICK_STAY_TIME))
            setOnClickListener(R.id.first, QuickSelectClickListener(this@QuickSelectViewV2, 8))//第一行最近
            setOnClickListener(R.id.second, QuickSelectClickListener(this@QuickSelectViewV2, 9))//第一行某天
            setOnClickListener(R.id.third, QuickSelectClickListener(this@QuickSelectViewV2, 10))//第一行周天
            setOnClickListener(R.id.fourth, QuickSelectClickListener(this@QuickSelectViewV2, FIRST_INDEX))//第一行自定义范围
        }
        // The property setter never runs for its initial value, so visibility for the default mode
        // 1 is applied here.
        updateProgressVisibility()
    }


    fun setRecentData(recentData: ReplayBaseTimeBean?) {
        // Stored only; the first tab reads it, and clearUnmatchedSelections compares against it.
        this.recentData = recentData
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCustomDialogImpl(dialog: ReplayTimeSelectDialogInterface<ReplayBaseTimeBean>?) {
        this.customDialog = dialog
        // The handler is given this view, the dialog and the code 0, matching day 1 and week 2
        // below.
        dialog?.sureClick (QuickSelectHandler(this,dialog,0))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDayDialogImpl(dialog: ReplayTimeSelectDialogInterface<CalendarDayBean>?) {
        this.dayDialog = dialog
        dialog?.sureClick (QuickSelectHandler(this,dialog,1))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setWeekDialogImpl(dialog: ReplayTimeSelectDialogInterface<WeekBean>?) {
        this.weekDialog = dialog
        dialog?.sureClick (QuickSelectHandler(this,dialog,2))
    }

    /**
     * 设置当前时间、速度、里程信息
     */
    fun setSelectTravelViewInfo(currentTravel: CurrentTravelBean?) {
        // Only trip-type entries show average speed and mileage; any other entry, or null, keeps
        // its start time but passes null speed and mileage to the formatters.
        if (currentTravel != null && currentTravel.dataType == CurrentTravelBean.TYPE_TRIP) {
            setCurrentTime(currentTravel.info?.startTime)
            setCurrentSpeed(currentTravel.info?.speedAvg)
            setCurrentMileage(currentTravel.info?.mileage)
        } else {
            setCurrentTime(currentTravel?.info?.startTime)
            setCurrentSpeed(null)
            setCurrentMileage(null)
        }
    }

    /**
     * Clears data lists and selections without rebinding adapters; selectedId, speed and dialogs
     * are kept.
     */
    override fun resetData() {
        tripView?.isSelected = false
        dayStatuses.clear()
        dayBeans.clear()
        weekBeans.clear()
        weekStatuses.clear()
        travelStates.clear()
        selectedDevice = null//清除选中的设备
        selectedDay = null//默认选中的日
        selectedWeek = null
        currentRange = null
        customFlag = false
        // Forces the next recent-tab visit to call applyTimeRange.
        needRefresh = true
    }

    override fun resetReplayView() {
        setPlayStatus(0)
        // Max is set before progress because a SeekBar clamps progress to its max; with an earlier
        // max of 0 the progress of 1 would clamp to 0.
        setTotalProgress(1)
        setCurrentProgress(1)
    }
    override fun resetView() {
        // Hides trip details, clears the selection with clickList false, which also deselects
        // tripView and tells the listener null, then empties the trip list.
        setTravelAllData(null)
        setSelectedTravel(null, false)
        setTravelStateData(null)
    }

    fun setTopLimitView(view: View?) {
        this.topLimitView = view
    }

    fun setTopOffsetListener(callback: (Int, Int, Int, Int, Array<Int>) -> Unit) {
        this.topOffsetCallback = callback
    }

    fun setSelectedTravel(travel: CurrentTravelBean?, clickList: Boolean) {
        selectedTravel = travel
        // Only a selection not coming from the list deselects the trip toggle; the listener is
        // invoked in both cases, even with null.
        if (!clickList) {
            tripView?.isSelected = false
        }
        travelSelectListener?.invoke(selectedTravel, clickList)
        travelAdapter?.notifyDataSetChanged()
    }

    override fun setTravelAllData(currentTravel: CurrentTravelBean?) {
        travelData = currentTravel
        // With trip info present the panel is shown with formatted figures; otherwise it is hidden
        // and the formatters receive empty strings, with addresses shown as "-".
        if (currentTravel?.info != null) {
            replayViewHelper?.setVisible(true, R.id.replay_layout_trip_view)
            travelData?.info?.run {
                replayViewHelper?.apply {
                    setText(R.id.replay_driving, dataChangeHelper?.mills2Duration(tripTime.toString()))
                    setText(R.id.replay_mileage, dataChangeHelper?.mileage2Unit(mileage.toString()))
                    setText(R.id.replay_speed, dataChangeHelper?.speed2Unit(speedAvg.toString()))
                    setText(R.id.replay_stay, dataChangeHelper?.mills2Duration(stopTime.toString()))
                    setText(R.id.replay_start_point, startAddress.toString())
                    setText(R.id.replay_end_point, endAddress.toString())
                }
            }
        } else {
            replayViewHelper?.setVisible(false, R.id.replay_layout_trip_view)
            replayViewHelper?.apply {
                setText(R.id.replay_driving, dataChangeHelper?.mills2Duration(""))
                setText(R.id.replay_mileage, dataChangeHelper?.mileage2Unit(""))
                setText(R.id.replay_speed, dataChangeHelper?.speed2Unit(""))
                setText(R.id.replay_stay, dataChangeHelper?.mills2Duration(""))
                setText(R.id.replay_start_point, "-")
                setText(R.id.replay_end_point, "-")
            }
        }
    }

    fun updateCurrentPoint(point: PointInfo?, isMileage: Boolean) {
        if (point != null) {
            // Scaling by 1000 turns a 10-digit value into 13 digits, which setCurrentTime formats
            // rather than showing "-".
            setCurrentTime(point.gpsTime * 1000)
            setCurrentSpeed(point.speed.toString())
            // The flag picks cumulative mileage or per-step mileage for display.
            if (isMileage) setCurrentMileage(point.mileage) else setCurrentMileage(point.stepMileage)
        }
    }

    private fun setDefaultWithNoDialog(@IntRange(from = -1, to = 3) index: Int) {
        // selectedId is set before the click, so a selectTab call for this id during that click
        // returns false.
        selectedId = quickBtnViews[index].id
        quickBtnViews[index].performClick()
    }

    fun selectTabIndex(index: Int, showDialog: Boolean) {
        // -1 unchecks every tab and forgets the current dialog; any other index must be 0 to 3.
        when (index) {
            -1 -> {
                selectedId = -1
                currentDialog = null
                quickBtnGroup?.clearCheck()
            }
            else -> {
                // With showDialog the tab is clicked and its dialog opened with needRefresh true;
                // otherwise only the click is performed.
                if (showDialog) {
                    setDefaultWithNoDialog(index)
                    showDialogForTab(selectedId, true)
                } else {
                    (quickBtnViews[index] as RadioButton).performClick()
                }
            }
        }
    }

    fun showDialogForTab(selectId: Int, needRefresh: Boolean) {
        when (selectId) {
            R.id.first -> {
                // recentData is none of the three dialogs, so selectedDay and selectedWeek become
                // null and customFlag true; needRefresh is untouched because recentData equals
                // itself.
                clearUnmatchedSelections(recentData)
                recentData?.let {
                    setTimeRangeText(it.timeStartMills, it.timeEndMills)
                    // The field or the argument can force a reload: right after resetData the
                    // range is applied even with needRefresh false, but a later visit with false
                    // only updates the text.
                    if (this.needRefresh || needRefresh)
                        applyTimeRange(it.timeStartMills, it.timeEndMills)
                    this.needRefresh = false
                }
            }
            R.id.second -> { //如果之前选过 那么就显示初始化选择状态
                dayDialog?.show(selectedDay, false, needRefresh)
                currentDialog = dayDialog
                dayRecycler?.let { recycler ->
                    if (recycler.adapter != null && dayBeans.isNotEmpty()) {
                        selectDay(selectedDay)
                    } else {
                        dayDialog?.getHorizontalData()?.let { recycler.post(ItemPostRunnable(AppEvents.dpToPx(defaultWidth), FIRST_INDEX, this, it)) }
                    }
                }
            }
            R.id.third -> {
                weekDialog?.show(selectedWeek, false, needRefresh)
                currentDialog = weekDialog
                // Unlike the day branch, week data is copied into weekBeans here before the posted
                // runnable runs.
                if (weekRecycler?.adapter != null && !weekBeans.isEmpty()) {
                    selectWeek(selectedWeek)
                }else{
                    // 更新week日期数据
                    weekDialog?.getHorizontalData()?.let {
                        weekBeans.clear()
                        weekBeans.addAll(it)
                        //测量item宽度
                        val frameLayout = FrameLayout(mContext)
                        val itemView = LayoutInflater.from(mContext).inflate(weekItemLayout, frameLayout, false)
                        // UNSPECIFIED specs ignore the zero size of the unattached FrameLayout and
                        // yield the item's natural width.
                        itemView.measure(
                            View.MeasureSpec.makeMeasureSpec(frameLayout.width, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(frameLayout.height, View.MeasureSpec.UNSPECIFIED)
                        )
                        val measuredSize = intArrayOf(itemView.measuredWidth, itemView.measuredHeight)
                        val itemWidth = measuredSize[0]
                        // The measured week width replaces the fixed dp width used for days, with
                        // code SECOND_INDEX.
                        weekRecycler?.post(ItemPostRunnable(itemWidth, SECOND_INDEX, this@QuickSelectViewV2))
                    }
                }
            }
            R.id.fourth -> {
                // Opens with the last applied range and the flag from clearUnmatchedSelections.
                customDialog?.show(currentRange, customFlag, needRefresh)
                currentDialog = customDialog
            }
        }
    }

    /**-
     * TAB切换
     */
    fun selectTab(viewId: Int): Boolean {
        // The first and fourth tabs show the time block, the second the day list and the third the
        // week list; each branch hides the other panes.
        when (viewId) {
            R.id.first -> {
                replayViewHelper?.setVisible(false, R.id.replay_day_recyclerview, R.id.replay_week_recyclerview, R.id.layout_recyclerView)
                replayViewHelper?.setVisible(true, R.id.layout_time)
            }
            R.id.second -> {
                replayViewHelper?.setVisible(false, R.id.replay_week_recyclerview, R.id.layout_time)
                replayViewHelper?.setVisible(true, R.id.replay_day_recyclerview, R.id.layout_recyclerView)
            }
            R.id.third -> {
                replayViewHelper?.setVisible(true, R.id.replay_week_recyclerview, R.id.layout_recyclerView)
                replayViewHelper?.setVisible(false, R.id.replay_day_recyclerview, R.id.layout_time)
            }
            R.id.fourth -> {
                replayViewHelper?.setVisible(false, R.id.replay_week_recyclerview, R.id.layout_recyclerView, R.id.replay_day_recyclerview)
                replayViewHelper?.setVisible(true, R.id.layout_time)
            }
        }
        //字体处理
        for (it in quickBtnViews) {
            // Only the matching button is bold, and this runs even when the tab is unchanged.
            if (it.id == viewId) {
                (it as RadioButton).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                (it as RadioButton).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        //相同返回false
        if (selectedId == viewId) return false
        // Returns true only on a real change, so a caller can skip reloading when the same tab is
        // tapped again.
        selectedId = viewId
        return true
    }

    fun clearUnmatchedSelections(dialog: Any?) {
        // Uses equals: passing dayDialog keeps selectedDay but clears selectedWeek, sets
        // customFlag true, and sets needRefresh unless recentData equals that dialog.
        if (dialog != dayDialog) selectedDay = null
        if (dialog != weekDialog) selectedWeek = null
        if (dialog != customDialog) customFlag = true
        if (recentData != dialog) needRefresh = true
    }

    fun applyTimeRange(start: Long, end: Long) {
        // Trip and playback views are cleared before the listener fires, so stale trip data is not
        // shown while the new range loads.
        resetView()
        resetReplayView()
        this.timeSelectListener?.invoke(ReplayBaseTimeBean().apply { this.startMills = start;this.endMills = end })
    }

    fun setTimeRangeText(start: Long, end: Long) {
        // Shown to minute precision; currentRange keeps the full millisecond values.
        startTimeView?.text = TimeUtils.millis2String(start, SimpleDateFormat("yyyy-MM-dd HH:mm"))
        endTimeView?.text = TimeUtils.millis2String(end, SimpleDateFormat("yyyy-MM-dd HH:mm"))
        currentRange = ReplayBaseTimeBean().apply { this.startMills = start;this.endMills = end }
    }

    fun getQuickBtnTextList(): List<String> {
        return quickBtnTexts
    }

    /**
     * Returns 0 to 3 for the checked tab or -1; the return inside the inline forEachIndexed exits
     * the whole function at the first match.
     */
    fun getCurrentIndex(): Int {
        var index = -1
        quickBtnViews.forEachIndexed { i, v ->
            if ((v as RadioButton).id == selectedId) {
                index = i
                return index
            }
        }
        return index
    }

    fun selectDay(day: CalendarDayBean?) {
        val itemLayout = dayItemLayout
        day?.let { d ->
            setTimeRangeText(d.timeStartMills, d.timeEndMills)
            // Matches on year, month and day fields, not identity, and stores the list's own
            // instance; if no entry matches, the range text still changes but selectedDay and the
            // scroll do not.
            val index = dayBeans.indexOfFirst { calendarDayBean ->
                calendarDayBean.year==d.year && calendarDayBean.month==d.month && calendarDayBean.day == d.day
            }
            if (index != -1) {
                // dayRecycler must be non-null here, as also in the null branch below.
                scrollToCenter(dayRecycler!!, itemLayout, index)
                selectedDay = dayBeans[index]
            }
        } ?: let {
            //未选中时滚动到左侧
            scrollToCenter(dayRecycler!!, itemLayout, ZERO_INDEX)
            selectedDay = null
        }
        dayRecycler?.adapter?.notifyDataSetChanged()
    }

    fun selectWeek(week: WeekBean?) {
        val itemLayout = weekItemLayout
        week?.let { w ->
            setTimeRangeText(w.timeStartMills, w.timeEndMills)
            // Picks the first list week whose startMills to endMills span encloses the given one:
            // a list entry 100 to 700 matches a week 100 to 700 or 200 to 600.
            val index = weekBeans.indexOfFirst { weekBean ->
                weekBean.startMills <= w.startMills && weekBean.endMills >= w.endMills
            }
            if (index != -1) {
                scrollToCenter(weekRecycler!!, itemLayout, index)
                selectedWeek = weekBeans[index]
            }
        } ?: let {
            //未选中时滚动到左侧
            scrollToCenter(weekRecycler!!, itemLayout, ZERO_INDEX)
            selectedWeek = null
        }
        weekRecycler?.adapter?.notifyDataSetChanged()
    }

    fun scrollToCenter(recycle : RecyclerView, itemLayout: Int, index: Int) {
        //使点击item居中
        val layoutManager = recycle.layoutManager as LinearLayoutManager
        //测量item宽度
        val frameLayout = FrameLayout(mContext)
        val itemView = LayoutInflater.from(mContext).inflate(itemLayout, frameLayout, false)
        itemView.measure(
            View.MeasureSpec.makeMeasureSpec(frameLayout.width, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(frameLayout.height, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredSize = intArrayOf(itemView.measuredWidth, itemView.measuredHeight)
        val width = measuredSize[0]
        // The offset puts the item's left edge so its centre meets the list centre: a 1080-pixel
        // list with a 180-pixel item gives (1080 - 180) / 2 = 450, and 450 + 90 = 540. The layout
        // manager must be a LinearLayoutManager or the cast throws.
        layoutManager.scrollToPositionWithOffset(index, (recycle.width - width) / 2)
    }

    fun updateProgressVisibility(){
        // Mode 0 shows the time view; any other value shows the progress layout.
        if (progressMode == 0) {
            timeView?.visibility = VISIBLE
            progressLayout?.visibility = GONE
        } else {
            timeView?.visibility = GONE
            progressLayout?.visibility = VISIBLE
        }
    }

}
