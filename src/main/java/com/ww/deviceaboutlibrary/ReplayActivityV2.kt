/*
 * Shows a device's track replay on a map. initOther builds a ReplayController and a ReplayHelper
 * and hands the day, week and custom time dialogs and a MapManager to the controller. It then sets
 * up the quick-select panel from the layout with speeds, a trip list and listeners, and it reads
 * replayV2Binding, which initView sets. The chosen start time goes through selectedTimeObservable
 * and comes either from cachedTimes, keyed by imei plus locationType, or from the view model's
 * last-replay-time request. buildReplayParams turns the device, map type and startTime/endTime
 * window into a request map, and onDestroy stops the helper's animation and detaches the time
 * observer.
 */
package com.ww.deviceaboutlibrary

import app.replay.ui.TripListAdapter
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ObservableLong
import app.callback2.ReplayActivityResultCallback
import app.callback2.ReplayFactory as ReplayLastTimeCallback
import callback.ReplayPropertyCallback
import app.callback2.ReplayTimeCallback
import app.callback2.ReplayToolbarClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.midetec.bean.ReplaySpeedBean
import com.midetec.widget.InstantStopRecyclerView
import com.midetec.widget.QuickSelectViewV2
import com.midetec.widget.QuicklyTimeSelectButtonView
import com.midetec.widget.QuicklyTimeSelectView
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import app.binding.QuickSelectMapBinding as ActivityReplayV2Binding
import app.support.CommonHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as IntentResultContract
import app.replay2.ReplayController
import control.ReplayProgressListener
import control.ReplaySeekListener
import control.ReplayStateListener
import control.TopOffsetHandler
import app.dialog.defaults.DialogDefaults
import ui.dialog.ExportDialogHelper
import functions.DragStateCallback
import layout.ScrollLayoutHelper
import listener.DeviceClickedAdapter
import app.map2.MapManager
import mapstate.MapLoadedListener
import provider.ClickableDataProvider
import app.replay.ReplayHelper
import request.ClickableDataRequestAdapter
import replay.timeselect.QuicklyTimeSelectDialog
import replay.timeselect.CalendarWeekSelectDialog
import utils.ScreenUtils
import wrapper.TimeSelectAdapter
import com.ixbevel.dialoglibrary.R as DialogR
import com.welrodor.midetec.R as ReplayInfoR
import com.ww.commonlibrary.R as CommonR
import com.ww.yfbaselibrary.R as BaseR

/**
 * 轨迹回放.
 */
@Route(path = "/deviceaboutlibrary/ReplayActivityV2")
class ReplayActivityV2 : AppBaseActivity() {
    /**
     * Exposed as a plain field so it can be assigned directly; it is overwritten by the
     * "deviceName" intent extra when present and passed to the controller through setDeviceInfo.
     */
    @JvmField
    var deviceName: String = ""

    /**
     * Device id from the "imei" extra; it is the first half of every cachedTimes key and the
     * "imei" value of both request maps.
     */
    @JvmField
    var imei: String = ""

    /**
     * Taken from the "iconType" extra and forwarded only through setDeviceInfo.
     */
    @JvmField
    var iconType: String = ""
    /**
     * Second half of the cache key and the "locationType" request value; refreshReplayData checks
     * for "0111" and "1111".
     */
    @JvmField
    var locationType: String = "0011"
    /**
     * Created in initOther and shared with the controller as its playbackController; onResume and
     * onDestroy reach it only after the null check.
     */
    var dialogManager: ReplayHelper? = null
    /**
     * Stays null until initOther, so every use copies it to a local or checks it first.
     */
    @JvmField
    var mPresenter: ReplayController? = null
    var replayV2Binding: ActivityReplayV2Binding? = null
    /**
     * Scoped to this activity in initView; here it only serves the last-replay-time request.
     */
    @JvmField
    var viewModel: DeviceAboutViewModel? = null
    /**
     * -1 means no time has been chosen yet; a real value arrives from the cache in
     * refreshReplayData or through ReplayLastTimeCallback.
     */
    @JvmField
    val selectedTimeObservable = ObservableLong(-1L)
    /**
     * Kept in a field so onDestroy removes the same instance that initListener added.
     */
    val observToStopIcon = ReplayPropertyCallback(this, 7)
    /**
     * Keys are imei followed directly by the location type, e.g. imei "123" with type "0011" gives
     * "1230011"; a missing key reads as 0 in getCachedTime.
     */
    val cachedTimes: HashMap<String, Long> = HashMap()
    @JvmField
    var isPlaying = false
    /**
     * Registered in initListener with result callback index 0, then handed to
     * DeviceClickedAdapter, which initOther builds only after initListener has run.
     */
    @JvmField
    var firstResultLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var replayTimeHelper: ExportDialogHelper? = null
    @JvmField
    var isLoading = false
    /**
     * Start and end of the replay window, sent as decimal strings by buildReplayParams; both stay
     * 0 unless assigned.
     */
    var startTime: Long = 0L
    var endTime: Long = 0L
    /**
     * Registered with result callback index 1; both launchers must be registered before the
     * activity reaches STARTED, as AndroidX requires.
     */
    @JvmField
    var secondResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Publishes a cached start time when one exists, and asks the view model for the device's last
     * replay time only when the cache reads 0.
     */
    fun refreshReplayData() {
        // 缓存时间为 0 时请求设备最后回放时间
        if ((TextUtils.equals(locationType, "0111") || TextUtils.equals(locationType, "1111"))
            && this.getCachedTime() != 0L
        ) {
            selectedTimeObservable.set(this.getCachedTime())
        } else {
            if (this.getCachedTime() == 0L) {
                this.showLoadingMessage()
                if (this.viewModel != null) {
                    // This request carries only the imei, unlike buildReplayParams.
                    val hashMap = HashMap<String, String>()
                    hashMap["imei"] = imei
                    this.viewModel!!.getReplayLastTime(
                        hashMap,
                        owner = this,
                        obs = ReplayLastTimeCallback(this, 0)
                    )
                }
            } else {
                selectedTimeObservable.set(this.getCachedTime())
            }
        }
    }

    /**
     * dialogManager is null until initOther runs, hence the check.
     */
    override fun onResume() {
        super<AppBaseActivity>.onResume()
        if (dialogManager != null) {
            dialogManager!!.resume()
        }
    }

    /**
     * Reads cachedTimes with key imei + locationType; a missing entry gives 0, which
     * refreshReplayData takes as "not cached".
     */
    fun getCachedTime(): Long {
        try {
            val time = cachedTimes[imei + locationType]
            if (time != null) {
                return time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    /**
     * The parameter shadows the field, so the key uses the caller's type rather than
     * this.locationType; Kotlin appends a null argument as the text "null", e.g. "123null".
     */
    fun cacheTime(time: Long, locationType: String?) {
        try {
            if (TextUtils.isEmpty(locationType)) {
                cachedTimes[imei + locationType] = time
            } else {
                cachedTimes[imei + locationType] = time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mapType is added only when both the controller and its map manager exist; then the supported
     * type is also written to the map manager, so the map and the request carry the same type.
     * Example: startTime 1000 and endTime 2000 become "1000" and "2000".
     */
    fun buildReplayParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["imei"] = imei
        map["locationType"] = locationType
        val controller = this.mPresenter
        if (controller != null) {
            val mapManager = controller.mapListener
            var mapType: Int? = null
            if (mapManager != null) {
                val type = CommonHelper.getSupportedMapType()
                mapManager.mapType = type
                mapType = type
            }
            if (mapType != null) {
                map["mapType"] = mapType.toString()
            }
        }
        map["startTime"] = startTime.toString()
        map["endTime"] = endTime.toString()
        // Both filter flags are always sent as "1".
        map["filterNoise"] = "1"
        map["filterStillPoints"] = "1"
        return map
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_replay_v2
    }

    override fun initView() {
        // The cast may yield null, so every later use of replayV2Binding is null-safe.
        this.replayV2Binding = getBinding() as ActivityReplayV2Binding?
        this.viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    /**
     * Wires the toolbar buttons with ReplayToolbarClickListener indices 0 to 3, registers both
     * result launchers and starts observing the selected time. When called from initOther,
     * mPresenter already exists, so the clickable-data adapter gets attached to its quick-select
     * view.
     */
    override fun initListener() {
        this.replayV2Binding?.imageView?.setOnClickListener(ReplayToolbarClickListener(this, 0))
        this.replayV2Binding?.buttonThird?.setOnClickListener(ReplayToolbarClickListener(this, 1))
        this.replayV2Binding?.buttonSecond?.setOnClickListener(ReplayToolbarClickListener(this, 2))
        this.firstResultLauncher =
            this.registerForActivityResult(IntentResultContract(), ReplayActivityResultCallback(this, 0))
        this.secondResultLauncher =
            this.registerForActivityResult(IntentResultContract(), ReplayActivityResultCallback(this, 1))
        this.replayV2Binding?.buttonFirst?.setOnClickListener(ReplayToolbarClickListener(this, 3))
        val controller = this.mPresenter
        if (controller != null) {
            val provider = ClickableDataProvider(this, 23)
            controller.quickSelectView?.setClickableDataRequestCallback(
                ClickableDataRequestAdapter(provider, 1)
            )
        }
        this.selectedTimeObservable.addOnPropertyChangedCallback(this.observToStopIcon)
    }

    /**
     * Nothing is loaded here; initOther starts the data flow through refreshReplayData.
     */
    override fun loadData() {
    }

    override fun initOther() {
        var selectView: QuickSelectViewV2? = null
        setupHiddenTitleBar("", null)
        val imageView = replayV2Binding?.imageView
        if (imageView != null) {
            // Moves the back image below the status bar; the cast works only while its parent is a
            // RelativeLayout.
            val params = imageView.getLayoutParams() as RelativeLayout.LayoutParams
            params.topMargin = ScreenUtils.getStatusBarHeight()
            imageView.setLayoutParams(params)
        }
        // The helper is passed below as the controller's playbackController, so the controller and
        // this activity share one instance.
        dialogManager = ReplayHelper(context)
        val presenter = ReplayController(context)
        mPresenter = presenter
        presenter.fragmentManager = supportFragmentManager
        presenter.playbackController = dialogManager
        // These are static settings; the dialog code below reads okButtonText from them to label
        // each sure button.
        DialogDefaults.noticeDialogStyle = CommonR.style.by_notice_dialog_dark
        DialogDefaults.okButtonText = BaseR.string.instruct_confirm
        DialogDefaults.cancelButtonText = BaseR.string.instruct_cancle
        DialogDefaults.dialogLayout = CommonR.layout.item_empty_view_oversea

        // Mode 0 makes this the day calendar; it gets the shared sure-button background and text
        // and a tips string.
        val dialogWidget = CalendarWeekSelectDialog(
            context,
            CommonR.style.by_notice_dialog_dark,
            0
        )
        val dayDialogWindow = dialogWidget.dialog
        dayDialogWindow?.findViewById<View>(ReplayInfoR.id.sure)
            ?.setBackgroundResource(DialogR.drawable.by_selector_sure_style)
        val daySureView = dayDialogWindow?.findViewById<TextView>(ReplayInfoR.id.sure)
        val dayContext = dialogWidget.context
        daySureView?.text = dayContext?.getString(DialogDefaults.okButtonText)
        dialogWidget.calendarView?.setTips(dayContext?.getString(BaseR.string.rs10914))
        // Seven weekday labels, passed to setWeekNameTextList in this order.
        val weekNames = arrayListOf(
            context.getString(BaseR.string.rs10921),
            context.getString(BaseR.string.rs10915),
            context.getString(BaseR.string.rs10916),
            context.getString(BaseR.string.rs10917),
            context.getString(BaseR.string.rs10918),
            context.getString(BaseR.string.rs10919),
            context.getString(BaseR.string.rs10920)
        )
        dialogWidget.calendarView?.setWeekNameTextList(weekNames)
        // An unchecked cast, so a wrong bean type would fail only when the controller uses the
        // dialog.
        @Suppress("UNCHECKED_CAST")
        presenter.dayDialog = dialogWidget as com.midetec.interfaces.ReplayTimeSelectDialogInterface<com.midetec.bean.CalendarDayBean>

        // The same dialog class in mode 1 serves as the week picker, with the current time as its
        // default week.
        val weekDialog = CalendarWeekSelectDialog(
            context,
            CommonR.style.by_notice_dialog_dark,
            1
        )
        val weekDialogWindow = weekDialog.dialog
        weekDialogWindow?.findViewById<View>(ReplayInfoR.id.sure)
            ?.setBackgroundResource(DialogR.drawable.by_selector_sure_style)
        val weekSureView = weekDialogWindow?.findViewById<TextView>(ReplayInfoR.id.sure)
        val weekContext = weekDialog.context
        weekSureView?.text = weekContext?.getString(DialogDefaults.okButtonText)
        weekDialog.weekView?.setTitle(weekContext?.getString(BaseR.string.rs10922))
        weekDialog.weekView?.setTips(weekContext?.getString(BaseR.string.rs10914))
        weekDialog.weekView?.setDefaultWeek(System.currentTimeMillis())
        @Suppress("UNCHECKED_CAST")
        presenter.weekDialog = weekDialog as com.midetec.interfaces.ReplayTimeSelectDialogInterface<com.midetec.bean.WeekBean>

        // Custom range dialog: the quick buttons, the start and end labels (with a trailing
        // colon), the sure button and the title are relabeled.
        val dialogTimeBean = QuicklyTimeSelectDialog(
            context,
            CommonR.style.by_notice_dialog_dark
        )
        val timeDialogWindow = dialogTimeBean.dialog
        timeDialogWindow?.findViewById<View>(ReplayInfoR.id.sure)
            ?.setBackgroundResource(DialogR.drawable.by_selector_sure_style)
        val buttonView = timeDialogWindow?.findViewById<QuicklyTimeSelectButtonView>(
            ReplayInfoR.id.quickly_time_select_button_view
        )
        if (buttonView != null) {
            buttonView.todayButton.text = buttonView.context.getString(BaseR.string.string_ww_25107)
            buttonView.yesterdayButton.text = buttonView.context.getString(BaseR.string.string_ww_25108)
            buttonView.weekButton.text = buttonView.context.getString(BaseR.string.string_ww_25111)
            buttonView.monthButton.text = buttonView.context.getString(BaseR.string.rs10235)
        }
        val timeSelectView = timeDialogWindow?.findViewById<QuicklyTimeSelectView>(
            ReplayInfoR.id.quickly_time_select_view
        )
        if (timeSelectView != null) {
            timeSelectView.setStartLabel(context.getString(BaseR.string.string_ww_24031) + ":")
            timeSelectView.setEndLabel(context.getString(BaseR.string.string_ww_24032) + ":")
        }
        timeDialogWindow?.findViewById<TextView>(ReplayInfoR.id.sure)?.text =
            context.getString(DialogDefaults.okButtonText)
        timeDialogWindow?.findViewById<TextView>(ReplayInfoR.id.title)?.text =
            context.getString(BaseR.string.rs10477)
        presenter.customDialog = dialogTimeBean

        // This re-reads the presenter created above, so the block always runs here.
        val controller = this.mPresenter
        if (controller != null) {
            val replayBinding = this.replayV2Binding
            val quickSelectView = replayBinding?.quickSelectView
            val mapView = replayBinding?.view
            val mapContainer = replayBinding?.mapContainer
            val firstImg = replayBinding?.imageView
            // The fragmentManager was set a few lines up, so the non-null assertion holds.
            val mFragmentManager = controller.fragmentManager!!
            val mapManager = MapManager(controller.context, mFragmentManager)
            controller.mapListener = mapManager
            val mapLayout = mapManager.createMapLayout()
            // Any earlier map layout is removed before the new MapManager layout is inserted;
            // map-loaded events go to the controller.
            mapContainer?.removeAllViews()
            mapContainer?.addView(mapLayout)
            mapManager.setMapLoadedCallback(MapLoadedListener(controller, 4))
            // Speeds 10, 7 and 1 are listed fast, normal, slow; index 1 (7) becomes the default
            // below.
            val fastSpeed = ReplaySpeedBean()
            fastSpeed.stringId = (BaseR.string.string_ww_25121)
            fastSpeed.speed = (10L)
            val normalSpeed = ReplaySpeedBean()
            normalSpeed.stringId = (BaseR.string.string_ww_25122)
            normalSpeed.speed = (7L)
            val slowSpeed = ReplaySpeedBean()
            slowSpeed.stringId = (BaseR.string.string_ww_25123)
            slowSpeed.speed = (1L)
            val speedList = arrayListOf(fastSpeed, normalSpeed, slowSpeed)
            // Without a quickSelectView, primaryQuickSelectView ends up null and the controller's
            // quick-select view is never set, so the listener wiring below is skipped.
            if (quickSelectView != null) {
                quickSelectView.setTopLimitView(firstImg)
                val topBlankView = quickSelectView.findViewById<View>(ReplayInfoR.id.replay_top_blank_view)
                val quickButtonLayout =
                    quickSelectView.findViewById<View>(ReplayInfoR.id.replay_layout_time_quick_btn)
                val recyclerView =
                    quickSelectView.findViewById<InstantStopRecyclerView>(ReplayInfoR.id.replay_item_recyclerview)
                val scrollView = quickSelectView.findViewById<View>(ReplayInfoR.id.replay_scroll_view)
                val allInfoView = quickSelectView.findViewById<View>(ReplayInfoR.id.replay_all_info)
                val replayInfoView =
                    quickSelectView.findViewById<View>(ReplayInfoR.id.replay_layout_replay_info)
                val layoutHelper = ScrollLayoutHelper()
                layoutHelper.scrollView = scrollView
                layoutHelper.topBlankView = topBlankView
                layoutHelper.quickButtonLayout = quickButtonLayout
                layoutHelper.recyclerView = recyclerView
                layoutHelper.allInfoView = allInfoView
                layoutHelper.replayInfoView = replayInfoView
                layoutHelper.trackInfoLayout = quickSelectView.tripView
                // Posted so layoutHelper.layout runs later on the UI thread, after this method
                // returns.
                scrollView?.post(layoutHelper::layout)
                layoutHelper.recyclerView?.setDragState(DragStateCallback(layoutHelper, 22))
                // The lambda reads topOffsetCallback each time it fires, so a callback assigned
                // later is still used.
                layoutHelper.offsetCallback = { left, top, right, bottom, location -> quickSelectView.topOffsetCallback?.invoke(left, top, right, bottom, location) }
                val items = quickSelectView.travelStates
                val tripListAdapter = TripListAdapter(recyclerView, quickSelectView)
                tripListAdapter.setData(quickSelectView.mContext, items)
                quickSelectView.travelAdapter = tripListAdapter
                // The listener wiring after this block depends on this assignment.
                controller.quickSelectView = quickSelectView
                // Labels for the four quick-select buttons, in order.
                quickSelectView.setQuickBtnTextList(
                    arrayListOf(
                        quickSelectView.mContext.getString(BaseR.string.string_ww_25111),
                        quickSelectView.mContext.getString(BaseR.string.rs10924),
                        quickSelectView.mContext.getString(BaseR.string.rs10922),
                        quickSelectView.mContext.getString(BaseR.string.rs10477)
                    )
                )
                quickSelectView.setDayDialogImpl(controller.dayDialog)
                quickSelectView.setWeekDialogImpl(controller.weekDialog)
                @Suppress("UNCHECKED_CAST")
                quickSelectView.setCustomDialogImpl(controller.customDialog as com.midetec.interfaces.ReplayTimeSelectDialogInterface<com.midetec.bean.ReplayBaseTimeBean>?)
                quickSelectView.setTopOffsetListener(TopOffsetHandler(controller, mapView))
                selectView = quickSelectView
            }
            controller.primaryQuickSelectView = selectView
            val selectWidget = controller.quickSelectView
            if (selectWidget != null) {
                selectWidget.setDataChangeHelper(controller.replayState)
                selectWidget.setReplaySpeedChangedListener(ReplayStateListener(controller, 0))
                selectWidget.setSpeedBtnTextList(speedList)
                selectWidget.setReplaySpeed(speedList[1])
                // One progress listener and two seek listeners (indices 0 and 1), all bound to the
                // controller.
                selectWidget.setProgressChangedListener(
                    ReplayProgressListener(controller, 0),
                    ReplaySeekListener(controller, 0),
                    ReplaySeekListener(controller, 1)
                )
                selectWidget.setPlayStatusChangedListener(ReplayStateListener(controller, 1))
                controller.quickSelectView?.setTravelSelectListener(ReplayProgressListener(controller, 1))
            }
        }
        val timeController = this.mPresenter
        if (timeController != null) {
            val timeCallback = ReplayTimeCallback(this, 0)
            timeController.quickSelectView?.setTimeSelectListener(TimeSelectAdapter(timeCallback, 24))
        }
        // The device info reaches the controller before refreshReplayData can publish a time.
        this.mPresenter?.setDeviceInfo(this.imei, this.deviceName, this.iconType)
        refreshReplayData()
        // Runs here, after mPresenter and its quick-select view exist and before
        // firstResultLauncher is read below.
        initListener()
        val deviceController = this.mPresenter
        if (deviceController != null) {
            val launcher = this.firstResultLauncher
            deviceController.quickSelectView?.setDeviceClickedListener(
                DeviceClickedAdapter(21, deviceController, launcher)
            )
        }
    }

    /**
     * Clears the animator's listeners, drops it, stops the animation and empties the points before
     * the base teardown, then detaches the time observer.
     */
    override fun onDestroy() {
        if (dialogManager != null) {
            dialogManager!!.animatorSet?.removeAllListeners()
            dialogManager!!.animatorSet = null
            dialogManager!!.stopAnimation()
            dialogManager!!.points.clear()
        }
        this.selectedTimeObservable.removeOnPropertyChangedCallback(this.observToStopIcon)
        super<AppBaseActivity>.onDestroy()
    }

    companion object {
        @JvmField
        val INITIAL_OFFSET: Int = 0
    }
}
