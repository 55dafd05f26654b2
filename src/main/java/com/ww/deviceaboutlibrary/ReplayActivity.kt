/*
 * Shows a track for one imei and time range on a map and plays it back point by point. The
 * lifecycle hooks split the setup: initView builds the binding, speed labels, view model and time
 * dialog; loadData creates the map manager and player; initListener wires the map, seek bar,
 * dialog and progress listeners; initOther lays out the title bar and map and asks for location
 * permission. Device detail, last replay time and track requests go through DeviceAboutViewModel,
 * with observers that are handed this activity. Replay start times are cached per imei and per
 * location type. That cache decides whether the last replay time must be fetched.
 */
package com.ww.deviceaboutlibrary

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.callback2.ReplayResultHandler
import com.ww.commonlibrary.bean.ReplayBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import androidx.databinding.ObservableLong
import app.binding.ReplayBinding
import app.binding.ReplayBindingImpl
import app.callback2.ReplayMarkerListener
import app.callback2.ReplayLocateAction
import app.callback2.ReplayProgressCallback
import app.callback2.ReplayClickLambda
import app.callback2.ReplayObserverFactory
import app.callback2.ReplayPlaybackListener
import app.callback2.ReplayTextLambda
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.TestDialogFragment
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.mapllibrary.utils.map.bean.MapExtraData
import com.ww.mapllibrary.utils.map.bean.PointInfo
import com.ww.yfbaselibrary.R as BaseR
import app.callback2.ReplayMapCallback
import ui.dialog.ExportDialogHelper
import geofence.SharedState
import app.map2.MapManager
import app.map2.PlaceholderManager
import app.map.replay.TravelPlayer
import prefs.PreferenceStore
import viewmodel.ReplayViewModel
import app.replay.ui.ReplaySeekBarListener
import app.support.CommonHelper
import app.replay2.TravelTimeSelectDialog
import units.PhoneUnitState

/**
 * 设备回看轨迹页面。
 */
@Route(path = "/deviceaboutlibrary/ReplayActivity")
@Deprecated(message = "使用ReplayActivityV2代替")
class ReplayActivity : AppBaseActivity() {

    /**
     * Filled from the intent by the generated injector and replaced by the result of request 1002.
     * It is shown in the dialog's name_device view.
     */
    @JvmField
    var deviceName: String? = ""

    /**
     * Sent as the imei parameter of every request and used as the prefix of replayTimeCache keys.
     * toString turns a null imei into the text "null".
     */
    @JvmField
    var imei: String? = ""

    // ── 时间选择缓存 ──
    @JvmField
    val replayTimeCache: HashMap<String, Long> = HashMap()

    // ── 回放控制器 ──
    @JvmField
    var playbackController: TravelPlayer? = null

    // ── ViewModel ──
    @JvmField
    var viewModel: DeviceAboutViewModel? = null

    @JvmField
    val logTag: String = "TAG_DEVICE"
    /** -- 地图核心 -- */
    @JvmField
    var mapHolder: MapManager? = null
    /**
     * Wraps mapHolder. It is created in loadData and attached under dividerView in initOther, with
     * all its state views hidden.
     */
    @JvmField
    var holder: PlaceholderManager? = null

    /** -- 时间选择 -- */
    @JvmField
    var replayState: TravelTimeSelectDialog? = null
    /** -- 导出对话 -- */
    @JvmField
    var trackHelper: ExportDialogHelper? = null
    @JvmField
    var selectedPoint: PointInfo? = null
    /**
     * togglePlayback compares this with pathPoints.size - 1. When they are equal, the player is
     * reset before playing again.
     */
    @JvmField
    var currentIndex: Int = 0
    /**
     * startTime and endTime are in milliseconds. refreshTrack passes them to loadTrack when the
     * dialog is not initialized.
     */
    @JvmField
    var startTime: Long = 0L
    @JvmField
    var endTime: Long = 0L
    @JvmField
    var replayBinding: ReplayBinding? = null
    @JvmField
    val itemBinding = ReplayViewModel()


    @JvmField
    val trackPoints = ArrayList<PointInfo>()
    /**
     * loadDeviceDetail clears both lists. togglePlayback refuses to play, with a toast, while
     * pathPoints is empty.
     */
    @JvmField
    val pathPoints = ArrayList<PointInfo>()
    @JvmField
    var driveIcon = BaseR.mipmap.ic_device_driving_1

    @JvmField
    var locationType = "1"
    @JvmField
    val textSize: Float = 18f
    /**
     * loadLastReplayTime sets this from the cache, and the ReplayProgressCallback from
     * initListener reacts to changes. ObservableLong notifies only when the value differs, so
     * setting 0 twice fires once.
     */
    @JvmField
    val progress = ObservableLong(-1L)
    /**
     * Indexes line up with speedLabels: position 0, 1 and 2 map to the three strings added in
     * initView. Keep both lists the same size.
     */
    @JvmField
    val speedOptions = arrayListOf(100L, 50L, 15L)
    /**
     * Filled with three strings in initView. initOther reads speedLabels[labelIndex], so it needs
     * initView to have run first.
     */
    @JvmField
    val speedLabels = ArrayList<String?>()
    /**
     * Index into speedOptions and speedLabels; the default 1 selects 50L and the second label.
     */
    @JvmField
    var labelIndex = 1
    /**
     * Sent as the locationType parameter when refreshTrack falls back to loadTrack.
     */
    @JvmField
    var locationDesc = ""

    override fun getLayoutId(): Int = R.layout.activity_replay

    /**
     * The time dialog shows imei through deviceNameText and deviceName in its name_device text.
     */
    override fun initView() {
        replayBinding = getBinding() as ReplayBinding?
        replayBinding?.let {
            // The cast assumes the generated binding class. The activity variable is set and the
            // dirty flags are changed under the binding's lock before observers are notified.
            val impl = it as ReplayBindingImpl
            impl.activity = this
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 2L
            }
            impl.notifyPropertyChanged(1)
            impl.k()
        }
        replayBinding?.setViewModel(itemBinding)
        speedLabels.addAll(arrayListOf(
            getStringRes(BaseR.string.string_ww_25121),
            getStringRes(BaseR.string.string_ww_25122),
            getStringRes(BaseR.string.string_ww_25123)
        ))
        val apiVersion = SharedState.count
        CommonHelper.getSupportedMapType()
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)

        // 初始化时间选择弹窗
        replayState = TravelTimeSelectDialog(context).apply {
            deviceNameText = this@ReplayActivity.imei
            dialog?.setText(R.id.name_device, this@ReplayActivity.deviceName)
        }
        // Shows the dialog's initial time range before any selection is made.
        replayBinding?.durationText?.text = replayState?.getTimeRangeText()
    }

    /**
     * Every registration that goes through mapHolder is skipped if mapHolder is still null when
     * this runs.
     */
    override fun initListener() {
        replayState?.timeSelectListener = ReplayPlaybackListener(this)

        mapHolder?.mapInterface?.setMarkerClickListener(ReplayMarkerListener(this))

        mapHolder?.mapInterface?.setMarkerInfoRenderListener(ReplayTextLambda(this, 0) as (Int, String) -> View)

        mapHolder?.mapInterface?.setOnWindowInfoClickListener(CommonHelper())

        mapHolder?.mapInterface?.setOnMapClickListener(ReplayMapCallback(this))

        // The same callback class serves map clicks and the map-loaded event, each with its own
        // instance.
        mapHolder?.setMapLoadedCallback(ReplayMapCallback(this))

        mapHolder?.mapInterface?.setLocationResult(ReplayMarkerListener(this))

        replayBinding?.let {
            it.seekBar?.setOnSeekBarChangeListener(ReplaySeekBarListener(this))
        }

        progress.addOnPropertyChangedCallback(ReplayProgressCallback(this))
    }

    override fun loadData() {
        val context = context
        // The map manager is created here. Until then, every mapHolder?.… call elsewhere does
        // nothing.
        mapHolder = MapManager(context, supportFragmentManager)
        holder = PlaceholderManager(mapHolder)

        trackHelper = ExportDialogHelper(this.context)

        // The player comes from the map manager, so it is null whenever mapHolder is null.
        playbackController = mapHolder?.mapHolder

        // If replayState is null, isSupportedDevice is false and the cache key ends in "_null". In
        // that case progress simply takes the cached value or 0.
        loadLastReplayTime()
    }

    /**
     * Adds download and time buttons to the title bar, puts the map layout into controlsLayout,
     * hides the placeholder state views, asks for location permission, and fills the initial speed
     * and unit texts.
     */
    override fun initOther() {
        val titleBar = setupTitleBar(getStringRes(BaseR.string.string_ww_23018))
        titleBar?.let { title ->
            val rightView = LayoutInflater.from(context).inflate(R.layout.title_replay_right_view, null)
            title.setRightView(rightView, "right_View")
            // ReplayClickLambda instances 0 and 1 handle the download and time buttons
            // respectively.
            title.addViewClick(R.id.download, ReplayClickLambda(this, 0) as (View) -> Unit)
            title.addViewClick(R.id.time, ReplayClickLambda(this, 1) as (View) -> Unit)
        }

        val mapLayout = mapHolder?.createMapLayout()
        replayBinding?.controlsLayout?.run {
            // Clears controlsLayout first, so the map layout is its only child.
            removeAllViews()
            addView(mapLayout)
        }
        holder?.run {
            attachTo(replayBinding?.dividerView)
            loadingView?.visibility = View.GONE
            emptyView?.visibility = View.GONE
            errorView?.visibility = View.GONE
            noDataView?.visibility = View.GONE
            retryView?.visibility = View.GONE
            networkErrorView?.visibility = View.GONE
        }

        val list = ArrayList<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // Asks for fine and coarse location. ReplayLocateAction receives the outcome.
        TestDialogFragment.requestPermissions(TestDialogFragment(this), list, ReplayLocateAction(this))

        // With the default labelIndex 1, this shows the second label.
        replayBinding?.nextText?.text = speedLabels[labelIndex]
        //设置文本内容
        //0km or mi
        replayBinding?.tipText?.text = "0" + unitText("km")
        //0km/h or mph
        replayBinding?.prevText?.text = "0" + unitText("km/h")
    }

    /**
     * 按手机设置的单位制返回单位文本，英制时 km 换为 mi、km/h 换为 mph。
     */
    private fun unitText(unit: String): String {
        // Only the first call reads the preference. Later calls reuse the flags in PhoneUnitState
        // even if the setting changes.
        if (!PhoneUnitState.unitChecked) {
            PhoneUnitState.unitChecked = true
            val phoneUnit = PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT")
            // Imperial only when the stored value equals 1002.
            PhoneUnitState.imperialUnit = phoneUnit != null && phoneUnit == 1002
        }
        if (!PhoneUnitState.imperialUnit) {
            return unit
        }
        // Example: with imperial on, unitText("km") gives "mi", so tipText reads "0mi". Any other
        // unit passes through unchanged.
        return when (unit) {
            "km/h" -> "mph"
            "km" -> "mi"
            else -> unit
        }
    }

    /**
     * Request 1001 changes the location type and request 1002 switches the device. Any other code,
     * or a result that is not OK, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val locationDesc = data?.getStringExtra("locationDes")
            val type = data?.getStringExtra("locationCode")
            replayState?.run {
                locationTypeText = locationDesc
                // trackerCode is part of the cache key, so the last replay time is looked up again
                // for the new type.
                trackerCode = type
                dialog?.setText(R.id.location_type, locationDesc)
            }
            loadLastReplayTime()
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            this.imei = data?.getStringExtra("imei")
            this.deviceName = data?.getStringExtra("deviceName")
            replayState?.dialog?.setText(R.id.name_device, deviceName)
            replayState?.deviceNameText = imei
            // Drops every cached time, not only the entries for the old device.
            replayTimeCache.clear()
            // Clears both point lists and requests detail for the new imei.
            loadDeviceDetail()
            loadLastReplayTime()
        }
    }

    /**
     * Stops location updates and resets the player before the map view itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapHolder?.mapInterface?.stopLocation()
        playbackController?.reset()
        mapHolder?.mapInterface?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapHolder?.mapInterface?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapHolder?.mapInterface?.onPause()
    }

    /**
     * Runs the same steps as the pause branch of togglePlayback, without touching the
     * keep-screen-on flag.
     */
    override fun onStop() {
        super.onStop()
        playbackController?.apply {
            playing = false
            if (points.isNotEmpty()) {
                playNextPoint()
            }
        }
    }

    // ── 播放/暂停切换 ──

    fun togglePlayback() {
        val replayTrackerDialog = replayState
        // While the dialog reports initialized, pressing play only opens the dialog and nothing
        // plays.
        if (replayTrackerDialog != null && replayTrackerDialog.initialized) {
            replayTrackerDialog.show()
            return
        }
        if (pathPoints.isEmpty()) {
            ToastUtils.showShort(getStringRes(BaseR.string.string_ww_25129))
            return
        }
        val player = playbackController
        if (player?.playing == true) {
            player.apply {
                playing = false
                if (points.isNotEmpty()) {
                    playNextPoint()
                }
            }
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            // 播放到最后一个点时，重置到头部开始播放
            if (currentIndex == pathPoints.size - 1) {
                // Example: with 5 path points, currentIndex 4 is the last point, so the player
                // restarts from the beginning.
                player?.reset()
            }
            player?.apply {
                playing = true
                if (points.isNotEmpty()) {
                    playNextPoint()
                }
            }
            // The screen is kept on only while playing.
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // The icon follows the state after the toggle. With a null player, null == false is false,
        // so the stop icon shows.
        val iconRes = if (player?.playing == false) BaseR.mipmap.icon_record_start else BaseR.mipmap.icon_record_stop
        replayBinding?.coverImage?.setImageResource(iconRes)
    }

    /**
     * The loading message shows only when isSupportedDevice is false. The result goes to
     * ReplayObserverFactory instance 0.
     */
    fun loadDeviceDetail() {
        trackPoints.clear()
        pathPoints.clear()
        val apiVersion = SharedState.count
        val type = CommonHelper.getSupportedMapType()
        if (!isSupportedDevice()) {
            this.showLoadingMessage()
        }
        viewModel?.let { model ->
            val params = hashMapOf("imei" to imei.toString(), "mapType" to type.toString())
            model.deviceDetailCommon(
                params,
                owner = this,
                obs = ReplayObserverFactory(this, 0)
            )
        }
    }

    /**
     * No request is made when the device is unsupported or a non-zero time is cached. Example:
     * trackerCode "0111" is never supported, so progress becomes the cached time for imei_0111, or
     * 0.
     */
    fun loadLastReplayTime() {
        val supported = isSupportedDevice()
        if (!supported) {
            progress.set(getCachedTime())
            return
        }
        if (getCachedTime() == 0L) {
            showLoadingMessage()
            viewModel?.getReplayLastTime(
                hashMapOf("imei" to imei.toString()),
                owner = this,
                obs = ReplayObserverFactory(this, 1)
            )
        } else {
            progress.set(getCachedTime())
        }
    }

    /**
     * Times go out in whole seconds, and integer division drops the remainder: startTime 1500 ms
     * is sent as "1".
     */
    fun loadTrack(
        startTime: Long,
        endTime: Long,
        imei: String?,
        locationDesc: String?,
        maxTime: Int
    ) {
        val apiVersion = SharedState.count
        val type = CommonHelper.getSupportedMapType()
        this.showLoadingMessage()

        val params = hashMapOf<String, Any>(
            "imei" to imei.toString(),
            "mapType" to type.toString(),
            "startTime" to (startTime / 1000).toString(),
            "endTime" to (endTime / 1000).toString(),
            "locationType" to locationDesc.toString(),
            "needStay" to "1",
            "stayThreshold" to "600",
        )
        // The observer lambda builds a ReplayResultHandler that carries maxTime and this same
        // params map.
        viewModel?.getTrackListV2(imei, params, owner = this,
            obs = { ReplayResultHandler(maxTime, this, params) as Observer<BaseProcessData<ReplayBean>> }
        )
    }

    fun setTimeForType(time: Long, type: String?) {
        try {
            val currentDialog = replayState

            // Example: imei "A" and type "1" give key "A_1", the same shape getCachedTime reads
            // with trackerCode. Repeating a call for the same key overwrites the time.
            replayTimeCache[imei + "_" + type] = time
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns 0 when nothing is cached for the current imei and trackerCode. loadLastReplayTime
     * treats 0 as a cache miss.
     */
    fun getCachedTime(): Long {
        try {
            val type = replayState?.trackerCode
            return replayTimeCache[imei + "_" + type] ?: 0L
        } catch (ex: Exception) {
            ex.printStackTrace()
            return 0L
        }
    }

    /**
     * 设备类型不是 0111、1111 且所选序号为 4 时返回 true。
     */
    fun isSupportedDevice(): Boolean {
        val typeId: String? = replayState?.trackerCode
        val mapIndex: Int? = try {
            // A null dialog or builder falls back to index 0, which makes the result false.
            replayState?.dialogBuilder?.selectedIndex ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // TextUtils.equals treats null against text as unequal, so a null trackerCode passes both
        // type checks.
        return !TextUtils.equals(typeId, "0111")
                && !TextUtils.equals(typeId, "1111")
                && mapIndex != null
                && mapIndex == 4
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * 刷新当前回放轨迹。
         */
        @JvmStatic
        fun refreshTrack(activity: ReplayActivity) {
            // Does nothing without a dialog. An initialized dialog reloads through
            // ReplayPlaybackListener with its builder's times, device text, type and range.
            // Otherwise the activity's own fields go to loadTrack with maxTime 1.
            val dialog = activity.replayState
            if (dialog != null) {
                if (dialog.initialized) {
                    val reload = ReplayPlaybackListener(activity)
                    // Without a builder, nothing is reloaded.
                    dialog.dialogBuilder?.let { builder ->
                        reload.onResult(builder.startMillis, builder.endMillis, dialog.deviceNameText, dialog.trackerCode, dialog.getTimeRangeText())
                    }
                } else {
                    activity.loadTrack(activity.startTime, activity.endTime, activity.imei, activity.locationDesc, 1)
                }
            }
        }

        /**
         * 显示指定点的信息窗口。
         *
         * @param activity 当前页面
         * @param point 目标点
         */
        @JvmStatic
        fun showSelectedPoint(activity: ReplayActivity, point: PointInfo?) {
            // A null point is ignored. The info window's extra data is the point's latLng as text.
            if (point != null) {
                activity.mapHolder?.showInfoWindow(point.latLng(), MapExtraData(point.latLng().toString()))
            }
        }
    }
}
