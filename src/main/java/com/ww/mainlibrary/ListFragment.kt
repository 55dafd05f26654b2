/*
 * Shows a paged, filterable list of devices in a RecyclerView with two row kinds: camera rows
 * (type 1004) that embed live video players, and plain device rows (type 1005). Requests go
 * through DeviceAboutViewModel using the filter fields, pageNumber and content. Their results
 * reach dataList and the tab titles through ListFragmentFactory and ListRequestCallback. Camera
 * players are cached in ipcInstances by device imei: they are created while a row is bound,
 * released when that row is recycled, stopped on pause, and released and closed on destroy.
 * initListener and initOther rely on initView having already set fragmentBinding and viewModel.
 */
package com.ww.mainlibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.bean.devices.BindResultBean
import com.ww.commonlibrary.bean.devices.DeviceTypeGroupBean
import com.ww.commonlibrary.bean.devices.IpcAbout
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.ipcbaselibrary.interfaces.interfaces.IpcCommonInterface
import com.ww.ipcbaselibrary.interfaces.widget.VideoControlView
import com.ww.ipcbaselibrary.interfaces.widget.VideoPlayView
import app.binding2.ListFragmentBinding
import common.CommonUtils
import controlview.ControlViewBinder
import app.dialog3.DialogHelper
import app.listeners2.BaseDialog
import app.util2.TaggedValue
import common.AppEvents
import ipc.IpcLauncher
import ipc.IpcSetting
import kotlin.jvm.internal.Ref
import app.fragment.listeners.InactiveDevicePopup
import app.fragment.listeners.ListBindFollowUp
import app.fragment.listeners.ListDeviceCheck
import app.fragment.listeners.ListTabTitles
import app.fragment.listeners.UnbindConfirmClick
import app.fragment.listeners.IpcScrollMuteListener
import app.fragment.listeners.ListFragmentFactory
import app.fragment.listeners.ListRefreshListener
import app.fragment.listeners.ListRequestCallback
import process.ProcessUtils
import app.registry.GeoUtils
import resource.StringResolver
import app.support.CommonHelper
import util.AppUtils
import app.videocontrol.DataMaps
import java.util.Locale

@Route(path = "/mainlibrary/ListFragment")
class ListFragment : AppBaseFragment() {
    /**
     * When true, tapping a plain row returns that device to the calling activity as a result
     * instead of navigating, the row's right button is hidden, and both requests send isNeedIpc
     * "0".
     */
    var isCheckDevice: Boolean = false
    var filterPopup: InactiveDevicePopup? = null
    var viewModel: DeviceAboutViewModel? = null
    var adapter: AppCommonMultiAdapter<DeviceTypeGroupBean>? = null
    var fragmentBinding: ListFragmentBinding? = null
    var content: String? = null
    /**
     * Bound to the layout as its viewModel; key holds the four tab labels and helper holds the
     * four count titles.
     */
    val tabTitles = ListTabTitles(this)
    /**
     * The adapter is built over this same list, so its contents are what the rows display.
     */
    val dataList = ArrayList<DeviceTypeGroupBean>()
    /**
     * Parallel tables indexed by the positions passed to applyFilter, with "-1" at index 0 as the
     * default; applyFilter(2, 1) sends online "10" and leaveDays "1".
     */
    val onlineValues = arrayOf("-1", "120", "10", "30")
    val leaveDaysValues = arrayOf("-1", "1", "7", "8")
    var onlineFilter = "-1"
    var leaveDaysFilter = "-1"
    /**
     * Keyed by the imei string; dealItem1004 and onViewRecycled must derive the same key for a
     * row.
     */
    val ipcInstances = HashMap<String, IpcCommonInterface>()

    companion object {
        const val placeholder: Int = 0
        const val TAG = "ListFragment"
    }

    override fun getLayoutId(): Int = R.layout.fragment_list

    /**
     * Initialize view bindings, data binding, and view model.
     */
    override fun initView() {
        // The cast is unchecked, so the layout from getLayoutId must produce a
        // ListFragmentBinding.
        fragmentBinding = mBinding as ListFragmentBinding
        fragmentBinding?.viewModel = tabTitles
        fragmentBinding?.setFragment(this)
        fragmentBinding?.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    override fun initListener() {
        fragmentBinding?.refreshLayout?.apply {
            // Separate ListRefreshListener instances serve pull-to-refresh and load-more.
            setOnRefreshListener(ListRefreshListener(this@ListFragment))
            setOnLoadMoreListener(ListRefreshListener(this@ListFragment))
        }
    }

    override fun initData() {
        // The popup gets this fragment's context and a ListDeviceCheck; onItemChildClick opens it
        // for rows whose map["4"] is "20".
        filterPopup = InactiveDevicePopup().apply {
            o(this@ListFragment.mContext)
            g = ListDeviceCheck(this@ListFragment)
        }
    }

    /**
     * Setup recycler view adapter and initialize the tab titles.
     */
    override fun initOther() {
        (fragmentBinding?.radioGroup?.getChildAt(0) as RadioButton).setChecked(true)
        (fragmentBinding?.tabGroup?.getChildAt(0) as RadioButton).setChecked(true)

        // Attached to the recycler view before the adapter is created and attached below.
        fragmentBinding?.recyclerView?.addOnScrollListener(IpcScrollMuteListener(this))

        // mContext!! throws if the fragment has no context at this point.
        adapter = object : AppCommonMultiAdapter<DeviceTypeGroupBean>(mContext!!, dataList) {
            override fun addItemTypes() {
                // The item type picks both the row layout and the method in convert that fills it.
                addItemType(1004, com.ww.ipcbaselibrary.R.layout.ipc_adapter_device_info_base)
                addItemType(1005, R.layout.adapter_device_info_list)
            }

            override fun convert(holder: MineBaseViewHolder, item: DeviceTypeGroupBean) {
                // The imei tag is what onViewRecycled later uses to find and release this row's
                // player.
                holder.itemView.setTag(item.map["1"])

                val viewType = holder.getItemViewType()
                if (viewType == 1004) {
                    dealItem1004(holder, item.map)
                } else {
                    dealItem1005(holder, item.map)
                }
            }

            override fun onViewRecycled(holder: MineBaseViewHolder) {
                super.onViewRecycled(holder)
                val tag = holder.itemView.getTag()
                Log.e(
                    "==========================IPC-Video==========================",
                    "IPC-释放播放器: tag = " + tag
                )
                // A null tag turns into the key "null", which is also the key dealItem1004 uses
                // when the imei is null, so such a row is still released.
                ipcInstances[tag.toString()]?.release()
                ipcInstances.remove(tag.toString())
            }

            override fun onItemChildClick(view: View, position: Int) {
                // A null item ends the click handling.
                val dataBean = getItem(position) as DeviceTypeGroupBean? ?: return
                val viewType = getItemViewType(position)
                val map = dataBean.map
                if (viewType == 1004) {
                    if (map != null) {
                        // On camera rows, the right view opens unbind confirmation, and the
                        // expired button or recharge notice opens renewal; the Boolean from
                        // openRenewPage is ignored.
                        if (view.getId() == com.ww.ipcbaselibrary.R.id.right) {
                            showConfirmDialog(map)
                        } else if (view.getId() == com.ww.ipcbaselibrary.R.id.expired_btn || view.getId() == R.id.recharge_notice) {
                                openRenewPage(map)
                            }
                    }
                } else {
                    if (map != null) {
                        // Checks run in order: right button, then inactive status "20" opens the
                        // popup, then selection mode returns a result, then inside HomeActivity it
                        // switches to tab 0 and posts the imei.
                        if (view.getId() == R.id.right) {
                            showConfirmDialog(map)
                        } else if (TextUtils.equals(map["4"], "20")) {
                            filterPopup?.w(CommonUtils.toInt(map["27"]), map["1"])
                        } else if (isCheckDevice) {
                            val activity = this@ListFragment.mContext as Activity
                            val intent = Intent().apply {
                                putExtra("imei", map["1"])
                                putExtra("deviceName", map["2"])
                                putExtra("iconType", map["17"])
                            }
                            // The result carries imei, deviceName and iconType, and the activity
                            // finishes immediately after.
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        } else if (this@ListFragment.mContext is HomeActivity) {
                            (this@ListFragment.mContext as HomeActivity).tabLayout?.setSelect(0)
                            (this@ListFragment.mContext as HomeActivity).switchFragment(0)
                            // Posted after the switch so the newly selected fragment can receive
                            // the imei.
                            AppEvents.postEvent(TaggedValue(100010002, map["1"]))
                        }
                    }
                }
            }

            override fun createEmptyView(): View {
                return LayoutInflater.from(mContext).inflate(com.ww.commonlibrary.R.layout.item_empty_view_oversea, null) as View
            }

            override fun initRecyclerView(context: Context, adapter: RecyclerView.Adapter<*>) {
                isUseEmpty(false)
                // Attaches to the binding's recycler view, not to the view passed in.
                attachRecyclerView(fragmentBinding?.recyclerView)
            }
        }

        tabTitles.key.set(arrayOf(
            StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23008)!!,
            StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23009)!!,
            StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23010)!!,
            StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23011)!!
        ))
        // Count titles read zero until the count request answers.
        setTabTitles(0, 0, 0, 0)
        showLoadingMessage(this)
        // The list and the counts are two independent requests.
        loadDeviceList()

        loadDeviceCount()
    }

    /**
     * Fills a camera row: name and recharge notice text, IPC details parsed from JSON, and a
     * cached or newly created player bound to this holder's views.
     */
    private fun dealItem1004(holder: MineBaseViewHolder, map: Map<String, String>) {
        val playView = holder.getView<VideoPlayView>(com.ww.ipcbaselibrary.R.id.player_container)
        val playView2 = holder.getView<VideoPlayView>(com.ww.ipcbaselibrary.R.id.player_container_2)
        val controlView = holder.getView<VideoControlView>(com.ww.ipcbaselibrary.R.id.video_control_view)
        holder.setText(com.ww.ipcbaselibrary.R.id.name_device, map["2"])
        holder.setGone(R.id.recharge_notice, map["61"] == "2")
        val rechargeFormat = StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23014)
        val expireTime = map["24"]
        val renewState = map["61"]
        // Remaining days are computed only when both values are present and map["61"] is "2";
        // otherwise remainDays is null.
        val remainDays: String? = if (expireTime != null && renewState != null && renewState == "2") {
            try {
                expireTime.toLong()
            } catch (e: Exception) {
            }
            var expireMillis = 0L
            try {
                expireMillis = expireTime.toLong()
                // values below this bound are seconds, convert them to milliseconds
                if (expireMillis < 10000000000L) {
                    expireMillis *= 1000L
                }
            } catch (e: Exception) {
            }
            try {
                // Example: an expiry of 1,700,086,400 seconds becomes 1,700,086,400,000 ms; with
                // the current time at 1,700,000,000,000 ms that gives 86,400,000 ms, or 1 day.
                // Division truncates, so less than a full day gives "0". A failed parse leaves
                // expireMillis at 0, which also gives "0".
                val days = (expireMillis - System.currentTimeMillis()) / 1000 / 86400
                if (days >= 0L) {
                    days.toString()
                } else {
                    "0"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        var rechargeText = ""
        try {
            if (!rechargeFormat.isNullOrEmpty()) {
                // Locale.ENGLISH keeps the digits ASCII; a null remainDays is formatted as an
                // empty string, and a missing or failing format leaves the text empty.
                rechargeText = String.format(Locale.ENGLISH, rechargeFormat, *arrayOf(remainDays ?: ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.setText(R.id.recharge_notice, rechargeText)

        val ipcJson = map["65"]
        val ipcAbout: IpcAbout? = try {
            com.bumptech.glide.request.transition.a_2.n()
            // A parse failure yields a null ipcAbout, so the row falls back to one camera and no
            // thumbnail.
            CommonUtils.gson?.fromJson(ipcJson, IpcAbout::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val imei = map["1"]
        // Only a count whose text is "2" selects two cameras; null gives "null" and so 1.
        val cameraCount = if ((ipcAbout?.ipcCameraNum).toString() == "2") 2 else 1
        val thumbNail = ipcAbout?.ipcRealTimeThumbNail
        if (imei != null && thumbNail != null) {
            // Shared DataMaps caches hold the thumbnail and camera count per imei.
            DataMaps.thumbnailMap[imei] = thumbNail
        }
        if (imei != null) {
            DataMaps.cameraNumMap[imei] = cameraCount
        }
        val expired = GeoUtils.isExpired(map)
        val key = imei.toString()
        val playerContainer: ViewGroup = holder.getView(com.ww.ipcbaselibrary.R.id.player_container_layout)
        // These unwraps require the 1004 layout to contain both play views and the control view.
        val mainPlayer = playView!!
        val subPlayer = playView2!!
        val videoControl = controlView!!

        // An existing player for this device is reused. Otherwise one is created through
        // IpcLauncher; if no interface or helper is returned, the row has no player.
        var ipcObject = ipcInstances[key]
        if (ipcObject == null) {
            val initInterface = IpcLauncher.findIpcInterface()
            val created = initInterface?.createLiveOperateHelper(mContext!!)
            if (created != null) {
                ipcInstances[key] = created
                val ipcSetting = IpcSetting()
                (DataMaps.cameraNumMap[key] as Int?)?.toInt()
                ipcSetting.setPlayView(0, mainPlayer)
                ipcSetting.setPlayView(1, subPlayer)
                val controlConfig = ipcSetting.controlConfig
                // The control config is disabled before ControlViewBinder applies it to the
                // control view.
                controlConfig.enabled = false
                ControlViewBinder(videoControl, 1).invoke(controlConfig)
                // The setting is attached before init and create run.
                created.setIpcSetting(ipcSetting)
                created.init()
                created.create()
            }
            ipcObject = created
        }
        ipcObject?.setIsExpire(expired)
        // List players are always muted.
        ipcObject?.mute(true)
        if (ipcObject != null) {
            // Play views are reassigned on every bind, so a cached player draws into the views of
            // the holder now being bound.
            ipcObject.getIpcSetting().setPlayView(0, mainPlayer)
            ipcObject.getIpcSetting().setPlayView(1, subPlayer)
            ipcObject.resetVideoPlayFrame()
            ipcObject.connectDevice()
        }
        holder.setGone(com.ww.ipcbaselibrary.R.id.expired_btn, expired)
        holder.addOnClickListener(com.ww.ipcbaselibrary.R.id.right)
        // These registrations make the clicks reach onItemChildClick.
        holder.addOnClickListener(com.ww.ipcbaselibrary.R.id.expired_btn, R.id.recharge_notice)
    }

    /**
     * Fills a plain device row; the status text and color both come from GeoUtils.getStatusPair.
     */
    private fun dealItem1005(holder: MineBaseViewHolder, map: Map<String, String>) {
        holder.setText(R.id.name, map["2"])
        holder.setText(R.id.imei, StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_25000) + ":" + map["1"])
        val statusPair = GeoUtils.getStatusPair(map)
        holder.setText(R.id.status, statusPair.first)
        holder.setTextColor(R.id.status, statusPair.second)
        holder.setGone(R.id.in_active_tip, TextUtils.equals(map["4"], "20"))
        try {
            // On failure the icon is left unchanged and the trace is printed.
            val iconRes = com.bumptech.glide.request.transition.a_2.l(map["4"], map["17"], map["61"])
            holder.setImageResource(R.id.icon, iconRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isCheckDevice) {
            // Selection mode hides the right button, but its click listener is still registered.
            holder.getView<View>(R.id.right).visibility = View.GONE
        }
        holder.addOnClickListener(R.id.right)
        holder.addOnClickListener(R.id.root_view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every cached player is both released and closed.
        for ((_, ipcInterface) in ipcInstances) {
            ipcInterface.release()
            ipcInterface.closeApp()
        }
    }

    override fun onEventBusCome(event: TaggedValue) {
        super.onEventBusCome(event)
        when (event.kind) {
            100010003 -> {
                // Marks that the list must reload; onResume consumes the flag.
                initialized = true
            }
            1000100082 -> {
                val resultBean = event.payload as BindResultBean?
                if (resultBean?.status == "20") {
                    // A bind result with status "20" runs ListBindFollowUp on the main thread
                    // after 800 ms.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ListBindFollowUp(this, resultBean),
                        800L
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        for ((_, ipcInterface) in ipcInstances) {
            // Players are stopped, not released, so they remain cached in ipcInstances.
            ipcInterface.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: 进入列表页面")
        // One-shot: the flag is cleared before autoRefresh, so only the next resume refreshes.
        if (initialized) {
            initialized = false
            fragmentBinding?.refreshLayout?.apply {
                autoRefresh()
            }
        }
    }

    /**
     * Apply online status and leave days filter.
     */
    fun applyFilter(onlinePosition: Int, leaveDaysPosition: Int) {
        // Positions outside 0..3 throw ArrayIndexOutOfBoundsException; paging restarts at page 1
        // before both requests are reloaded.
        onlineFilter = onlineValues[onlinePosition]
        leaveDaysFilter = leaveDaysValues[leaveDaysPosition]
        showLoadingMessage(this)
        pageNumber = 1
        loadDeviceList()
        loadDeviceCount()
    }

    /**
     * Open the renewal page for the device; returns whether a page was opened.
     */
    fun openRenewPage(map: HashMap<String, String>): Boolean {
        // Only when map["64"] is "1" is a page opened and true returned; otherwise nothing opens
        // and the result is false.
        if (map["64"] == "1") {
            // App types in thirdWebTypes open a web page at map["66"]; all others open the plan
            // chooser with a date and first-pay flag computed from map["61"], map["24"] and
            // map["43"].
            if (ProcessUtils.thirdWebTypes.contains(AppUtils.getAppType())) {
                app.navigation2.Router
                    .navigate(
                        "/renewlibrary/ThirdWebViewActivity", Bundle().apply {
                            putString("url", map["66"])
                            putString("title", StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_26000))
                        }
                    )
            } else {
                val ipcFinalDate = GeoUtils.getExpireDate(map["61"], map["24"], map["43"])
                val isFirstPay = GeoUtils.isFirstPay(map["61"], map["24"], map["43"])
                app.navigation2.Router
                    .navigate(
                        "/renewlibrary/RenewMealChooseActivity", Bundle().apply {
                            putString("imei", map.get("1"))
                            putString("deviceName", map.get("2"))
                            putString("date", ipcFinalDate)
                            putBoolean("isFirstPay", isFirstPay)
                            // ipcType is 1 only when map["81"] is exactly "ipc".
                            putInt("ipcType", if (map["81"] == "ipc") 1 else 0)
                        }
                    )
            }
            return true
        }
        return false
    }

    /**
     * Set the view titles for different tab items.
     */
    fun setTabTitles(lte1000: Int, forVehicle: Int, lte60: Int, lte180: Int) {
        // Each string takes one count; unlike the recharge text, these are formatted in the
        // default locale.
        tabTitles.helper.apply {
            set(arrayOf(
                StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23004)!!.format(lte1000),
                StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23005)!!.format(forVehicle),
                StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23006)!!.format(lte60),
                StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_23007)!!.format(lte180)
            ))
        }
    }

    /**
     * Show the confirm dialog for the device.
     */
    fun showConfirmDialog(map: HashMap<String, String>) {
        // The click listener is built before the dialog exists, so it receives this holder, which
        // is filled with the dialog right after it is shown.
        val unbindDialog = Ref.ObjectRef<BaseDialog>()
        val dialog = DialogHelper.showConfirmDialog(
            mContext!!,
            StringResolver.getString(com.ww.yfbaselibrary.R.string.instruct_tips),
            StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24020),
            StringResolver.getString(com.ww.yfbaselibrary.R.string.instruct_confirm),
            StringResolver.getString(com.ww.yfbaselibrary.R.string.instruct_cancle),
            sureListener = UnbindConfirmClick(unbindDialog, this, map),
            cancelListener = null
        )
        unbindDialog.element = dialog
        dialog.setAnimationStyle(com.ww.yfbaselibrary.R.style.AnimCenter)
    }

    /**
     * Load counts for different tabs.
     */
    fun loadDeviceCount() {
        val mapType = CommonHelper.getSupportedMapType().toString()
        viewModel?.deviceListCountCommon(
            HashMap<String, String>().apply {
                put("mapType", mapType)
                // isNeedIpc is "0" in selection mode or when IPC is unsupported; content is sent
                // only when it is non-null.
                if (isCheckDevice || !ProcessUtils.isIpcSupported()) {
                    put("isNeedIpc", "0")
                } else {
                    put("isNeedIpc", "1")
                }
                content?.apply {
                    put("content", this)
                }
            }
        )?.observe(this, ListRequestCallback(this, 0))
    }

    /**
     * Load tab related data list with optional filters.
     */
    fun loadDeviceList() {
        val mapType = CommonHelper.getSupportedMapType().toString()
        viewModel?.deviceListCommon(
            HashMap<String, String>().apply {
                // pageSize and pageNumber come from the base fragment; the filters and the
                // isNeedIpc rule match loadDeviceCount.
                put("pageSize", pageSize.toString())
                put("currentPage", pageNumber.toString())
                put("mapType", mapType)
                put("online", onlineFilter)
                put("leaveDays", leaveDaysFilter)
                if (isCheckDevice || !ProcessUtils.isIpcSupported()) {
                    put("isNeedIpc", "0")
                } else {
                    put("isNeedIpc", "1")
                }
                content?.apply {
                    put("content", this)
                }
           }, owner = this, obs = ListFragmentFactory(this, 0))
    }
}
