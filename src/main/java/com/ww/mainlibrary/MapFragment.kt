/*
 * Runs the main map screen. It keeps a list of devices, each a map of numeric string keys to
 * string values, plus a selected index, and shows the selected device as a marker, an info panel,
 * an address lookup and command-button states. Device lists are requested through loadDeviceList.
 * Selection from event code 100010002 runs updateSelectedDevice, which ends in
 * updateInstructButtons. scheduleRefresh posts delayed messages to a main-looper Handler whose
 * callback is refreshCallback. Flags set by event-bus codes let onResume choose between reloading
 * the list, restarting location or rebuilding the whole map. Actions tied to a device's renew
 * state go through runIfOnline, which may show a confirm dialog instead.
 */
package com.ww.mainlibrary

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.j4_2
import app.fragment.listeners.ObservableValue as g_2
import androidx.work.impl.constraints.trackers.h_2
import util.AppUtils
import app.fragment.listeners.PoiMarkerAction
import app.fragment.listeners.WifiPowerDialogAction
import app.fragment.listeners.UserCacheTask
import app.fragment.listeners.MapPopupMenu
import app.fragment.listeners.OfflineTipTick
import app.fragment.listeners.MapBubbleRenderer
import app.fragment.listeners.MapMarkerListener
import app.fragment.listeners.MapLoadedListener
import app.fragment.listeners.MapTapListener
import app.fragment.listeners.ReplayOpenClick
import app.fragment.listeners.RenewConfirmClick
import app.fragment.listeners.MapRefreshCallback
import app.fragment.listeners.InstructSender
import app.navigation2.Router
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavivik.library.aspect.TestDialogFragment
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.commonlibrary.viewmodel.LoginViewModel
import app.binding2.MapFragmentBinding as FragmentMapBinding
import app.binding2.MapFragmentBindingImpl as FragmentMapBindingImpl
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.MapExtraData
import com.ww.mapllibrary.utils.map.bean.PoiCommonBean
import com.ww.mapllibrary.utils.map.bean.isSame
import com.ww.yfbaselibrary.R
import app.support.CommonHelper
import process.ProcessUtils
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.fragment.listeners.OfflineTipDismiss
import app.dialog3.DialogHelper
import app.util2.TaggedValue
import app.registry.GeoUtils
import instruct.InstructClickListener
import instruct.RxSubscriber
import kotlin.jvm.internal.Ref
import app.fragment.listeners.MapLocateGranted
import logging.LogUtils
import mainmap.AddressObserver
import mainmap.DeviceListCallback
import app.fragment.listeners.MapClickListener2
import app.fragment.listeners.MapFragmentCallback
import app.fragment.listeners.MapInfoClickHandler
import app.fragment.listeners.MapObserverCallback
import app.map2.MapManager
import app.map2.MapNavigationDialog
import app.map2.PlaceholderManager
import ui.dialog.DialogDismissClickListener
import app.listeners.ListenerRegistry
import popup.MapPopupHelper
import prefs.PreferenceStore
import resource.StringResolver
import timer.TickTimer
import app.wifi.WifiSelectionImpl

@Route(path = "/mainlibrary/MapFragment")
class MapFragment : AppBaseFragment() {
    /**
     * Holds the POI beans that refreshPoiMarkers walks; it is created in initData only when a
     * Context is available.
     */
    var poiList: ListenerRegistry? = null
    /**
     * Replaced on every initMap call, so markers and map callbacks belong to the latest instance.
     */
    var manager: MapManager? = null
    var binding: FragmentMapBinding? = null
    var mPlaceholderManager: PlaceholderManager? = null
    /**
     * Built in initData after initMap; until then scheduleRefresh has no handler to post to and
     * does nothing.
     */
    var refreshHandler: Handler? = null
    var instructController: RxSubscriber? = null
    var listAdapter: WifiSelectionImpl? = null
    var lastButton: ImageView? = null
    var nextButton: ImageView? = null
    /**
     * Sent as a string in every marker's MapExtraData.version.
     */
    var mapVersion = 0
    /**
     * Reset to 0 by each loadDeviceList call.
     */
    var refreshCount = 0
    /**
     * Set together with needRefresh by event code 100010003.
     */
    var deviceAdded = false
    /**
     * Position of the last displayed device; updateSelectedDevice skips the address request when
     * the new position isSame as this one.
     */
    var lastCenter: LatLngCommon? = null
    /**
     * Set by event code 100010001; the next onResume clears it and rebuilds the map with initMap
     * instead of restarting location.
     */
    var reloadMapFragment = false
    /**
     * showWifiPowerDialog returns at once while this is non-null.
     */
    var wifiPowerDialog: h_2? = null
    var deviceViewModel: DeviceAboutViewModel? = null
    var loginViewModel: LoginViewModel? = null
    var popupHelper: MapPopupHelper? = null
    var popupMenu: MapPopupMenu? = null
    var locationHelper: InstructSender? = null

    /**
     * Filled by the generated ARouter injector from argument isShowBindDevice and stays false when
     * absent; initView pushes it into observableFields.e.
     */
    @JvmField
    @Autowired(name = "isShowBindDevice")
    var showBindDevice = false

    /**
     * The value under key "1" of the device shown in the info panel; cleared when nothing is
     * selected, and click id 7 requires it to be non-empty.
     */
    var currentImei: String? = null
    var selectedDevice: Map<*, *>? = null

    /**
     * Delay in milliseconds before the refresh message is delivered.
     */
    private val REFRESHDELAY = 5000L

    /**
     * Observable state attached to the layout binding in initView; its b, c, d and e members are
     * read as Boolean values and set throughout this class.
     */
    val observableFields: j4_2 = j4_2(this)
    var poiEnable = true
    /**
     * -1 means no selection; updateSelectedDevice clamps it into the list range, and currentDevice
     * returns null for any out-of-range value.
     */
    var mSelectedIndex = -1
    /**
     * Keys read in this class include "1", "2", "3", "14", "16", "25" and "63".
     */
    val mDeviceList = ArrayList<Map<String, String>>()
    var filterText = ""
    var mSearchText = ""
    val refreshCallback: MapRefreshCallback = MapRefreshCallback(this)
    /**
     * Kept as fields so that onDestroy removes exactly the callback instances initListener
     * registered; new instances would not be found.
     */
    val deviceCallback: MapObserverCallback = MapObserverCallback(this, 0)
    val statusCallback: MapObserverCallback = MapObserverCallback(this, 1)
    /**
     * True until the first device is displayed; that first display switches b on and zooms to 18.
     */
    var mIsFirst = true
    /**
     * Set by event code 100010003 and consumed by onResume, which then reloads the device list
     * instead of scheduling a timed refresh.
     */
    var needRefresh = false
    /**
     * Starts true and is set to false in onPause.
     */
    var isStart = true
    val cacheList = ArrayList<Any?>()

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        @JvmStatic
        fun refreshPoiMarkers(fragment: MapFragment) {
            // Runs only with POI display on and with both a map manager and a POI registry. Zoom
            // and screen bounds are read once, and a single PoiMarkerAction with one shared IntRef
            // is applied to every bean, so the IntRef value carries from one bean to the next
            // within a pass.
            if (fragment.poiEnable) {
                val drawState = Ref.IntRef()
                val manager = fragment.manager
                if (manager != null) {
                    // mapInterface!! throws NullPointerException when the map interface is absent,
                    // before any bean is processed.
                    val zoom = manager.mapInterface!!.zoom
                    val screenBounds = manager.mapInterface?.currentScreenBounds
                    val registry = fragment.poiList
                    if (registry != null) {
                        val action = PoiMarkerAction(fragment, drawState, zoom, screenBounds)
                        for (bean in registry.listeners as ArrayList<PoiCommonBean>) {
                            action.invoke(bean)
                        }
                    }
                }
            }
        }
    }

    // 满足条件时先弹出提示框，否则直接执行点击
    fun runIfOnline(listener: View.OnClickListener) {
        // The renew check uses keys "4" and "61" of currentDevice; with no selection currentDevice
        // is null, so the listener runs directly.
        val device = currentDevice
        if (device != null && GeoUtils.needRenew(device["4"], device["61"])) {
            var title = StringResolver.getString(R.string.string_ww_24063)
            var content = StringResolver.getString(R.string.string_ww_24064)
            var confirm = StringResolver.getString(R.string.string_ww_24065)
            var cancel = StringResolver.getString(R.string.string_ww_24066)
            try {
                // The second text set is used when key "24" is not greater than key "43" read as
                // longs, e.g. 100 and 200 gives the second set; a missing or non-numeric value
                // throws, is caught, and keeps the first set.
                val time = device["24"]!!.toLong()
                val expire = device["43"]!!.toLong()
                if (time <= expire) {
                    title = StringResolver.getString(R.string.string_ww_24067)
                    content = StringResolver.getString(R.string.string_ww_24068)
                    confirm = StringResolver.getString(R.string.string_ww_24069)
                    cancel = StringResolver.getString(R.string.string_ww_24070)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The ObjectRef goes to RenewConfirmClick before the dialog exists and is filled right
            // after, so the click handler can reach the dialog it belongs to.
            val holder = Ref.ObjectRef<BaseDialog?>()
            val dialog = DialogHelper.showConfirmDialog(
                mContext!!,
                title,
                content,
                cancel,
                confirm,
                RenewConfirmClick(holder, this, device), null, 3552
            )
            holder.element = dialog
            dialog?.setAnimationStyle(R.style.AnimCenter)
            // The listener is not given to the dialog, so on this path it is not run.
            return
        }
        // The listener receives a null View, so listeners passed here must not depend on their
        // argument.
        listener.onClick(null)
    }

    /**
     * Sets the stop, light, sound and wifi-power buttons from the bit mask in key "63" of the
     * selected device combined with the Boolean in observableFields.b. It also resets the instruct
     * controller's handler when the selected device changes.
     */
    fun updateInstructButtons() {
        val device = currentDevice
        val fields = observableFields
        val root = binding?.viewTools
        if (root != null) {
            // The stop button needs the b value to be true; for one specific package that alone
            // decides, and elsewhere bit 0x1 of key "63" must also be set.
            val btnStop = root.findViewById<View>(com.ww.commonlibrary.R.id.btn_instruct_engine_stop)
            if (btnStop != null) {
                if ("com.ww.knaap" == AppUtils.currentPackage()) {
                    val inFollow = (fields.b as g_2?)?.b as Boolean?
                    btnStop.visibility = if (inFollow == true) View.VISIBLE else View.GONE
                } else {
                    val inFollow = (fields.b as g_2?)?.b as Boolean?
                    val showStop = if (inFollow == true) {
                        // Example: "63" = "5" gives 5 and 1 = 1, so the button is visible; a
                        // missing or non-numeric "63" throws into the catch and hides it.
                        val check = device?.get("63")
                        try {
                            (check!!.toInt() and 0x1) == 0x1
                        } catch (e: Exception) {
                            false
                        }
                    } else {
                        false
                    }
                    btnStop.visibility = if (showStop) View.VISIBLE else View.GONE
                }
            }
        }
        // 字段 63 的 0x4、0x8、0x10 位决定三个指令按钮是否可用
        val lightEnable = try {
            (device?.get("63")!!.toInt() and 0x4) == 0x4
        } catch (e: Exception) {
            false
        } && AppUtils.isTrue((fields.b as g_2?)?.b as Boolean?)

        // Each flag needs both its bit and a true b value; e.g. "63" = "12" enables light (12 and
        // 4 = 4) and sound (12 and 8 = 8) but not wifi power (12 and 16 = 0), and a missing key
        // throws and reads as false.
        val soundEnable = try {
            (device?.get("63")!!.toInt() and 0x8) == 0x8
        } catch (e: Exception) {
            false
        } && AppUtils.isTrue((fields.b as g_2?)?.b as Boolean?)

        val wifiPowerEnable = try {
            (device?.get("63")!!.toInt() and 0x10) == 0x10
        } catch (e: Exception) {
            false
        } && AppUtils.isTrue((fields.b as g_2?)?.b as Boolean?)

        val controller = instructController
        if (controller != null) {
            val imei = device?.get("1")
            AppUtils.setActive(lightEnable, controller.lightButton)
            AppUtils.setActive(soundEnable, controller.soundButton)
            AppUtils.setActive(wifiPowerEnable, controller.wifiPowerButton)
            // A different value under key "1", including a change to or from null, clears every
            // pending message on the controller's handler and sends message -1; the new imei is
            // stored afterwards, so this happens once per change.
            if (controller.imei != imei) {
                controller.handler?.removeCallbacksAndMessages(null)
                controller.handler?.sendEmptyMessage(-1)
            }
            controller.imei = imei
        }
        // Reached on every selection update while wifi power is enabled, always with retry false.
        if (wifiPowerEnable && GeoUtils.supportsWifiPower(currentDevice)) {
            showWifiPowerDialog(currentImei, false)
        }
    }

    /**
     * Clamps the selected index and updates the previous/next buttons. If a device is selected and
     * a map manager exists, it recentres the map, fills the info panel, draws the marker, requests
     * the address when the position changed, and refreshes the command buttons.
     */
    fun updateSelectedDevice() {
        var index = mSelectedIndex
        val deviceList = mDeviceList
        val size = deviceList.size
        // Clamp examples with 3 devices: 5 becomes 2, -1 becomes 0, 1 stays 1; an empty list gives
        // -1.
        if (size == 0) {
            index = -1
        } else if (index <= 0) {
            index = 0
        } else if (index >= size - 1) {
            index = size - 1
        }
        mSelectedIndex = index
        val count = deviceList.size
        val last = lastButton
        val next = nextButton
        next?.isActivated = true
        last?.isActivated = true
        // With 3 devices, index 0 deactivates previous, index 2 deactivates next, and index 1
        // keeps both active; 0 or 1 devices deactivate both.
        when {
            count == 0 || count == 1 -> {
                last?.isActivated = false
                next?.isActivated = false
            }
            else -> {
                if (index <= 0) {
                    last?.isActivated = false
                    next?.isActivated = true
                }
                if (index >= count - 1) {
                    last?.isActivated = true
                    next?.isActivated = false
                }
            }
        }
        val fields = observableFields
        if (mSelectedIndex == -1) {
            (fields.b as g_2?)?.b(false)
        }
        val deviceIndex = mSelectedIndex
        if (deviceIndex == -1) {
            currentImei = null
            return
        }
        val device = deviceList[deviceIndex]
        // Without a map manager the method stops here, so currentImei and the info panel keep
        // their earlier values.
        val mapManager = manager ?: return
        val position = GeoUtils.getLatLng(device)
        // The map is moved to the device with 250L only when the c value is true.
        val animation = (fields.c as g_2?)?.b == true
        if (animation) {
            mapManager.mapInterface?.pointToMapCenter(position, 250L)
        }
        mPlaceholderManager?.targetLatLng = position
        if (deviceIndex != -1) {
            // Only the first displayed device switches b on and zooms to 18; later selections keep
            // the current zoom.
            if (mIsFirst) {
                mIsFirst = false
                (fields.b as g_2?)?.b(true)
                manager?.mapInterface?.zoomTo(18.0f)
            }
            // 显示设备信息
            val selected = deviceList[deviceIndex]
            val info = binding?.deviceInfoLayout
            if (info != null) {
                currentImei = selected["1"]
                info.nameText.text = selected["2"]
                val context = mContext
                val level = selected["25"]
                val levelView = info.levelText
                // A missing or non-numeric key "25" throws and falls back to level 0.
                try {
                    GeoUtils.bindLevelText(context, level!!.toInt(), levelView)
                } catch (e: Exception) {
                    GeoUtils.bindLevelText(context, 0, levelView)
                }
                val stringBuilder = StringBuilder()
                val signalIconRes: Int
                // Key "14" equal to "1" picks the acc_1 icon and its text; any other value,
                // including null, picks the acc_0 pair.
                if (TextUtils.equals(selected["14"], "1")) {
                    stringBuilder.append(StringResolver.getString(R.string.string_ww_23015))
                    stringBuilder.append(" ")
                    signalIconRes = com.ww.commonlibrary.R.mipmap.icon_acc_1
                } else {
                    stringBuilder.append(StringResolver.getString(R.string.string_ww_23016))
                    stringBuilder.append(" ")
                    signalIconRes = com.ww.commonlibrary.R.mipmap.icon_acc_0
                }
                // Key "3" equal to "1" shows key "16" as a percentage with its own label and no
                // icon. Otherwise "16" is divided by 10 and shown in volts, e.g. "125" gives
                // "12.5V" and null gives "0.0V"; a non-numeric value is caught and shown unchanged
                // with V appended.
                val isPercent = TextUtils.equals(selected["3"], "1")
                val accText = info.accText
                var electricity = "0"
                val unit: String
                if (isPercent) {
                    stringBuilder.setLength(0)
                    stringBuilder.append(StringResolver.getString(R.string.string_ww_23017))
                    accText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    if (selected["16"] != null) {
                        electricity = selected["16"]!!
                    }
                    unit = "%"
                } else {
                    accText?.setCompoundDrawablesWithIntrinsicBounds(signalIconRes, 0, 0, 0)
                    try {
                        if (selected["16"] != null) {
                            electricity = selected["16"]!!
                        }
                        electricity = (electricity.toInt() / 10.0f).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    unit = "V"
                }
                accText?.text = stringBuilder.toString()
                info.valueText?.text = electricity + unit
                // 依次为状态描述、文字颜色、背景颜色
                val statusData = GeoUtils.getStatusStyle(selected)
                val statusText = info.statusText
                statusText?.text = statusData.first as CharSequence?
                statusText?.setTextColor((statusData.second as Number).toInt())
                info.statusBackground?.setBackgroundColor((statusData.third as Number).toInt())
                val offline: Boolean = GeoUtils.isOffline(selected)
                info.offlineView?.visibility = if (offline) View.VISIBLE else View.GONE
                // getRenewState has three results: true and false pick the two renew texts, and
                // null leaves the text unchanged; d becomes true whenever a state exists.
                val ret = GeoUtils.getRenewState(selected)
                if (ret == true) {
                    binding?.textView?.text = StringResolver.getString(R.string.string_ww_24064)
                } else if (ret == false) {
                    binding?.textView?.text = StringResolver.getString(R.string.string_ww_24068)
                }
                (fields.d as g_2?)?.b(ret != null)
            }
        }
        drawDeviceMarker(device)
        val tracking = (fields.b as g_2?)?.b == true
        // The info window opens only when b is true.
        if (tracking) {
            mapManager.showInfoWindow(position, MapExtraData(device["1"]))
        }
        val deviceImei = device["1"]
        val previous = lastCenter
        // The address is requested only for the first device or when the position differs from
        // lastCenter; the result is observed with this fragment as lifecycle owner.
        if (previous == null || !previous.isSame(position)) {
            val viewModel = deviceViewModel
            if (viewModel != null) {
                val params = HashMap<String, String>()
                params["imei"] = deviceImei.toString()
                viewModel.queryAddressFromImei(params)?.observe(this, AddressObserver(this, 0))
            }
        }
        // Stored even when the address request was skipped, so the next call compares against this
        // position.
        lastCenter = position
        updateInstructButtons()
    }

    fun showWifiPowerDialog(imei: String?, retry: Boolean) {
        if (wifiPowerDialog != null) {
            return
        }
        val systemId = PreferenceStore.getString("APP_LOGIN_NAME", "")!!
        // The lookup is keyed by currentImei, while the callback receives the imei argument; the
        // two differ when a caller passes another value. The login name comes from preferences and
        // defaults to empty.
        val selectedImei = currentImei
        val callback = WifiPowerDialogAction(retry, this, imei, systemId)
        // The lookup runs on a new thread. WifiPowerDialogAction receives the result together with retry,
        // imei and systemId.
        Thread(UserCacheTask(systemId, "TYPE_USER_WIFI_POWER_DIALOG", selectedImei, callback)).start()
    }

    /**
     * Clears every pending message first, so repeated calls never stack timers. A new delayed
     * message 0 is posted only when imme is false and the MAP_REFRESH preference (default true) is
     * on; imme true only cancels.
     */
    fun scheduleRefresh(imme: Boolean) {
        refreshHandler?.removeCallbacksAndMessages(null)
        val check = PreferenceStore.getBoolean("MAP_REFRESH", true)
        if (!imme && check) {
            refreshHandler?.sendEmptyMessageDelayed(0, REFRESHDELAY)
        }
    }

    /**
     * Dispatches clicks by numeric id; ids 5 to 8 go through runIfOnline, so a device needing
     * renewal gets the prompt instead of the action.
     */
    @ClickFeedback
    fun clickView(view: View, id: Int) {
        when (id) {
            5 -> {
                val device = currentDevice
                if (device != null) {
                    runIfOnline(ReplayOpenClick(this, device))
                }
            }
            6 -> runIfOnline(MapClickListener2(this, 0))
            // Requires a non-empty currentImei before the renew check runs.
            7 -> {
                if (TextUtils.isEmpty(currentImei)) {
                    return
                }
                runIfOnline(MapClickListener2(this, 1))
            }
            8 -> runIfOnline(MapClickListener2(this, 2))
            9 -> {
                val device = currentDevice
                if (device != null) {
                    val position = GeoUtils.getLatLng(device)
                    // manager!! throws if no map was ever created.
                    MapNavigationDialog().show(mContext, position, manager!!.mapType)
                }
            }
            // 添加设备
            10 -> startPage(null, "/deviceaboutlibrary/BindDeviceActivity")
            // Only an online device with a value under key "1" opens batch recharge, filtered by
            // that value.
            11 -> {
                val device = currentDevice
                if (device != null && !GeoUtils.isOffline(device)) {
                    val imei = device["1"]
                    if (imei != null) {
                        val bundle = Bundle()
                        bundle.putString("filter", imei)
                        startPage(bundle, "/deviceaboutlibrary/BatchRechargeActivity")
                    }
                }
            }
            12 -> {
                // The tip dialog is built only for an offline device; otherwise the click does
                // nothing.
                if (GeoUtils.isOffline(currentDevice)) {
                    val helper = h_2(mContext, 6)
                    val countDown = com.bumptech.glide.manager.i_2(3, 0)
                    helper.d = countDown
                    // TickTimer is built with 6000L, 1000L and OfflineTipTick on the same helper,
                    // and stored in the countdown object before the dialog is built.
                    val tick = OfflineTipTick(helper)
                    countDown.b = TickTimer(6000L, 1000L, tick)
                    (helper.c as BaseDialog?)?.dismiss()
                    val dialogContext = helper.b as Context
                    // The dialog is set not to cancel on back or outside touch; its sure and close
                    // buttons get DialogDismissClickListener with 3 and 4.
                    val dialog = BaseDialog(dialogContext, DialogStyles.defaultStyle)
                    dialog.layoutId = com.ww.commonlibrary.R.layout.dialog_offline_tip
                    dialog.dimAmount = 0.5f
                    dialog.cancelOnTouchOutside = false
                    dialog.cancelOnBack = false
                    val clickListeners = dialog.clickListeners
                    clickListeners[com.ww.commonlibrary.R.id.sure] = DialogDismissClickListener(helper, 3)
                    clickListeners[com.ww.commonlibrary.R.id.close] = DialogDismissClickListener(helper, 4)
                    dialog.create()
                    helper.c = dialog
                    dialog.setOnDismissListener(OfflineTipDismiss(helper))
                    (helper.d as com.bumptech.glide.manager.i_2?)?.k()
                    (helper.c as BaseDialog?)?.show()
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int = com.ww.mainlibrary.R.layout.fragment_map

    /**
     * Attaches observableFields to the binding, sets a dirty bit under the binding's lock, and
     * keeps the binding for later view lookups. The two ViewModels are created here, so the
     * deviceViewModel!! in initData needs this method to have run first.
     */
    override fun initView() {
        val fragmentBinding = mBinding as FragmentMapBinding
        val bindingImpl = fragmentBinding as FragmentMapBindingImpl
        bindingImpl.viewModel = observableFields
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x40L
        }
        bindingImpl.a(3)
        bindingImpl.k()
        fragmentBinding.setFragment(this)
        binding = fragmentBinding
        (observableFields.e as g_2?)?.b(showBindDevice)
        deviceViewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Wires the previous, engine-stop and next buttons to MapClickListener2 with 3, 4 and 5, and
     * registers the property callbacks that onDestroy removes. The instruct listener is set only
     * if instructController already exists.
     */
    override fun initListener() {
        instructController?.onInstructListener = MapFragmentCallback(this, 0)
        val fragmentBinding = binding
        if (fragmentBinding != null) {
            val root = fragmentBinding.viewTools
            lastButton = root.findViewById<View>(com.ww.commonlibrary.R.id.last_btn) as ImageView?
            nextButton = root.findViewById<View>(com.ww.commonlibrary.R.id.next_btn) as ImageView?
            lastButton?.setOnClickListener(MapClickListener2(this, 3))
            root.findViewById<View>(com.ww.commonlibrary.R.id.btn_instruct_engine_stop)
                .setOnClickListener(MapClickListener2(this, 4))
            nextButton?.setOnClickListener(MapClickListener2(this, 5))
        }
        val observerCallback = deviceCallback
        (observableFields.e as g_2?)?.addOnPropertyChangedCallback(observerCallback)
        (observableFields.b as g_2?)?.addOnPropertyChangedCallback(observerCallback)
        (observableFields.b as g_2?)?.addOnPropertyChangedCallback(statusCallback)
    }

    /**
     * Helpers that need a Context are created only when mContext is non-null; deviceViewModel!!
     * throws unless initView already created it.
     */
    override fun initData() {
        listAdapter = WifiSelectionImpl(deviceViewModel!!)
        val ctx = mContext
        if (ctx != null) {
            popupHelper = MapPopupHelper(ctx)
            poiList = ListenerRegistry()
            locationHelper = InstructSender(ctx, this)
            instructController = RxSubscriber(ctx)
        }
        initMap()
        // Created after initMap, so any scheduleRefresh call before this point finds no handler.
        refreshHandler = Handler(Looper.getMainLooper(), refreshCallback)
        val menu = MapPopupMenu()
        menu.attach(mContext)
        menu.onItemClick = MapFragmentCallback(this, 6)
        popupMenu = menu
    }

    /**
     * Gives the three command buttons to the instruct controller, creates a main-looper Handler on
     * the controller's own callback and sends it message 0. updateInstructButtons later sends -1
     * to the same handler, and onDestroy clears it. Nothing happens if initData created no
     * controller.
     */
    override fun initOther() {
        val controller = instructController
        if (controller != null) {
            val light =
                binding?.viewTools?.findViewById<View>(com.ww.commonlibrary.R.id.btn_instruct_light) as ImageButton?
            val sound =
                binding?.viewTools?.findViewById<View>(com.ww.commonlibrary.R.id.btn_instruct_sound) as ImageButton?
            val wifiPower =
                binding?.viewTools?.findViewById<View>(com.ww.commonlibrary.R.id.btn_instruct_wifi_power) as ImageButton?
            controller.lightButton = light
            controller.soundButton = sound
            controller.wifiPowerButton = wifiPower
            val handler = Handler(Looper.getMainLooper(), controller.handlerCallback)
            controller.handler = handler
            handler.sendEmptyMessage(0)
            controller.lightButton?.setOnClickListener(InstructClickListener(controller, 0))
            controller.soundButton?.setOnClickListener(InstructClickListener(controller, 1))
            controller.wifiPowerButton?.setOnClickListener(InstructClickListener(controller, 2))
        }
    }

    override fun isListFragment() = true

    /**
     * Removes initListener's registrations using the same callback instances, clears the instruct
     * handler, then stops location and destroys the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        instructController?.handler?.removeCallbacksAndMessages(null)
        val observerCallback = deviceCallback
        (observableFields.e as g_2?)?.removeOnPropertyChangedCallback(observerCallback)
        (observableFields.b as g_2?)?.removeOnPropertyChangedCallback(observerCallback)
        (observableFields.b as g_2?)?.removeOnPropertyChangedCallback(statusCallback)
        manager?.mapInterface?.stopLocation()
        manager?.mapInterface?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.debug("----language", "onDestroyView")
    }

    override fun onEventBusCome(event: TaggedValue) {
        super.onEventBusCome(event)
        val data = event.payload
        val code = event.kind
        // Payloads for 100010008 and 100010002 are cast to String and throw ClassCastException
        // otherwise. 100010008 then also runs through the else chain below without matching again.
        if (code == 100010008) {
            mSearchText = data as String
            mPlaceholderManager?.myLocationView?.isActivated = false
        }
        // 100010003 only sets flags; the reload happens in onResume.
        if (code == 100010003) {
            deviceAdded = true
            needRefresh = true
        } else {
            val deviceList = mDeviceList
            if (code == 100010002) {
                // An out-of-range index is clamped by updateSelectedDevice, e.g. -1 on a non-empty
                // list selects index 0.
                mSelectedIndex = GeoUtils.indexOfImei(data as String, deviceList)
                (observableFields.b as g_2?)?.b(true)
                mPlaceholderManager?.myLocationView?.isActivated = false
                updateSelectedDevice()
            } else if (code == 100010004) {
                loadDeviceList()
            } else if (code == 100010001) {
                reloadMapFragment = true
            } else if (code == 1000100041) {
                // With exactly one device its renew page opens directly; with zero or several
                // devices the batch recharge page opens.
                if (deviceList.size == 1) {
                    openRenewPage(deviceList.first())
                } else {
                    startPage(null, "/deviceaboutlibrary/BatchRechargeActivity")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("TAG", "onResume: 离开地图页面")
        isStart = false
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: 进入地图页面")
        // needRefresh and reloadMapFragment are one-shot flags cleared here; a pending list reload
        // replaces the timed refresh for this resume.
        if (needRefresh) {
            needRefresh = false
            loadDeviceList()
        } else {
            scheduleRefresh(false)
        }
        if (reloadMapFragment) {
            reloadMapFragment = false
            initMap()
        } else {
            manager?.mapInterface?.enableMyLocation(true)
            manager?.mapInterface?.startLocation()
        }
    }

    override fun onStop() {
        super.onStop()
        manager?.mapInterface?.stopLocation()
        // Only cancels the pending refresh; the next onResume posts a new one.
        scheduleRefresh(true)
    }

    override fun onLocationDenied() {
    }

    /**
     * Draws the marker keyed by the value under key "1". The course comes from key "12" and is
     * Int.MAX_VALUE when missing or non-numeric, logged only when logging is enabled. The icon is
     * chosen from keys "4", "17" and "61" and falls back to ic_device_offline_1 on an exception or
     * a null device.
     */
    fun drawDeviceMarker(device: Map<String, String>?) {
        val center = GeoUtils.getLatLng(device)
        val angle = try {
            val course = device?.get("12")
            course!!.toInt()
        } catch (e: Exception) {
            val exceptionStr = "获取设备经纬度异常==>" + e.message
            if (LogUtils.debugEnabled || LogUtils.logEnabled) {
                Log.i("getDeviceCourse", "" + exceptionStr)
            }
            Int.MAX_VALUE
        }
        val deviceIcon = if (device != null) {
            try {
                com.bumptech.glide.request.transition.a_2.l(
                    device["4"],
                    device["17"],
                    device["61"]
                )
            } catch (e: Exception) {
                e.printStackTrace()
                com.ww.yfbaselibrary.R.mipmap.ic_device_offline_1
            }
        } else {
            com.ww.yfbaselibrary.R.mipmap.ic_device_offline_1
        }
        val mapManager = manager
        if (mapManager != null) {
            // Callers must pass a non-null device once a map manager exists; device!! throws
            // otherwise.
            val extraData = MapExtraData(device!!["1"])
            extraData.course = angle
            extraData.version = mapVersion.toString()
            extraData.iconType = device["17"]
            val tag = device["1"].toString()
            extraData.tag = tag
            mapManager.mapInterface?.drawMarker(
                center,
                deviceIcon,
                null,
                extraData, tag
            )
        }
    }

    /**
     * Returns null instead of throwing for any index outside the list, e.g. -1, or an index left
     * over after the list shrank.
     */
    val currentDevice: Map<String, String>?
        get() = try {
            mDeviceList[mSelectedIndex]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Builds a fresh MapManager and control set on every call, which onResume uses to rebuild the
     * map. The old map layout is removed before the new one is added, so reloads don't stack map
     * views.
     */
    fun initMap() {
        val mapManager = MapManager(mContext, childFragmentManager)
        binding?.layoutMap?.removeAllViews()
        val frameLayout = mapManager.createMapLayout()
        if (frameLayout != null) {
            binding?.layoutMap?.addView(frameLayout)
        }
        manager = mapManager
        poiEnable = PreferenceStore.getBoolean("IS_SHOW_POI", true)
        val controls = PlaceholderManager(manager)
        controls.bindViews(binding?.viewTools)
        controls.trafficView?.visibility = View.GONE
        controls.myLocationView?.visibility = View.VISIBLE
        controls.rangingView?.visibility = View.GONE
        // The POI toggle is shown only for packages listed in ProcessUtils.poiPackages.
        if (!ProcessUtils.poiPackages.contains(AppUtils.currentPackage())) {
            controls.poiView?.visibility = View.GONE
        } else {
            controls.poiView?.visibility = View.VISIBLE
        }
        controls.panoramaView?.visibility = View.GONE
        val current = manager
        // The map tip shows only for map type 0 with e exactly false; a null e hides it.
        if (current != null && current.mapType == 0 && (observableFields.e as g_2?)?.b == false) {
            controls.mapTipView?.visibility = View.VISIBLE
        } else {
            controls.mapTipView?.visibility = View.GONE
        }
        controls.zoomInView?.visibility = View.VISIBLE
        controls.zoomOutView?.visibility = View.VISIBLE
        // POI clicks, locate clicks and camera changes go to MapFragmentCallback with 4, 3 and 5.
        controls.onPoiClick = MapFragmentCallback(this, 4)
        controls.poiView?.isActivated = poiEnable
        controls.onLocateClick = MapFragmentCallback(this, 3)
        mPlaceholderManager = controls
        manager?.mapInterface?.setLocationResult(MapMarkerListener(this))
        manager?.setMapLoadedCallback(MapLoadedListener(this))
        val cameraCallback = MapFragmentCallback(this, 5)
        manager?.mapInterface?.setOnCameraChangeListener { cameraCallback(it) }
        manager?.mapInterface?.setOnMapClickListener(MapTapListener(this))
        manager?.mapInterface?.setMarkerInfoRenderListener(MapBubbleRenderer(this))
        manager?.mapInterface?.setMarkerClickListener(MapMarkerListener(this))
        manager?.mapInterface?.setOnWindowInfoClickListener(MapInfoClickHandler(this))

        // Fine and coarse location are requested together. MapLocateGranted runs after the
        // permission flow.
        val permissions = ArrayList<String>()
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
        permissions.add("android.permission.ACCESS_COARSE_LOCATION")
        TestDialogFragment.requestPermissions(TestDialogFragment(this), permissions, MapLocateGranted(this))
    }

    /**
     * Does nothing unless key "64" equals "1". Packages in thirdRenewPackages open a web page with
     * the URL from key "66". Other packages open the meal chooser with an expiry date and a
     * first-pay flag derived from keys "61", "24" and "43".
     */
    fun openRenewPage(params: Map<String, String>) {
        if (params["64"] == "1") {
            if (ProcessUtils.thirdRenewPackages.contains(AppUtils.currentPackage())) {
                com.bumptech.glide.request.transition.a_2.j()
                val bundle = Bundle()
                bundle.putString("url", params["66"])
                bundle.putString("title", StringResolver.getString(R.string.string_ww_26000))
                Router.navigate("/renewlibrary/ThirdWebViewActivity", bundle)
            } else {
                val date = GeoUtils.getExpireDate(params["61"], params["24"], params["43"])
                val firstPay = GeoUtils.isFirstPay(params["61"], params["24"], params["43"])
                com.bumptech.glide.request.transition.a_2.j()
                val bundle = Bundle()
                bundle.putString("imei", params["1"])
                bundle.putString("deviceName", params["2"])
                bundle.putString("date", date)
                bundle.putBoolean("isFirstPay", firstPay)
                bundle.putInt("ipcType", 0)
                Router.navigate("/renewlibrary/RenewMealChooseActivity", bundle)
            }
        }
    }

    /**
     * Requests the whole list as one page of up to 10000 devices. Results go to DeviceListCallback
     * with this fragment as owner, and refreshCount restarts at 0 for each request.
     */
    fun loadDeviceList() {
        refreshCount = 0
        val mapType = CommonHelper.getSupportedMapType()
        val viewModel = deviceViewModel
        if (viewModel != null) {
            val params = HashMap<String, String>()
            params["pageSize"] = "10000"
            params["currentPage"] = "1"
            params["mapType"] = mapType.toString()
            params["online"] = "-1"
            viewModel.deviceListCommon(params, owner = this, obs = DeviceListCallback(this, 4))
        }
    }
}
