/*
 * Routes the outcome of a network process back to the screen or callback that started it. The
 * integer type fixed at construction picks one branch in each override, and each branch casts
 * target to the class it expects, so the caller must pair every type with a target of that class
 * or the cast throws ClassCastException. onSuccessData fills lists, results and dialogs from
 * t.data, onError shows the message or clears state, onResult ends loading for a few screens, and
 * onFinally does follow-up work such as drawing the alarm detail. onSuccessData, onError and
 * onResult pass their arguments on to ProcessObserver, while onFinally does not.
 */
package app.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.camera.camera2.internal.b0_2
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.transition.a_2
import com.ww.commonlibrary.R
import com.ww.minelibrary.TestNetActivity
import com.ww.commonlibrary.bean.AlarmDetailBean
import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.bean.ReplayLastTimeBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.AlarmDetailActivity
import com.ww.deviceaboutlibrary.DeviceModelSwitchActivity
import com.ww.deviceaboutlibrary.ReplayActivityV2
import com.ww.deviceaboutlibrary.SwitchDeviceIconActivity
import com.ww.deviceaboutlibrary.SwitchIconActivity
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.minelibrary.AboutActivity
import com.ww.minelibrary.FeedbackActivity
import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import com.ww.minelibrary.ReviewFreeSubscriptionRecordActivity
import com.ww.minelibrary.SettingActivity
import com.ww.renewlibrary.AddAddressActivity
import com.ww.renewlibrary.MapSelectAddressActivity
import com.ww.renewlibrary.OrderRecordActivity
import com.ww.yfbaselibrary.R as BaseR
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.net.ProcessObserver
import app.util2.TaggedValue
import database.DataBaseUtils
import device.DeviceUtils
import event.AppEvents
import resource.StringResolver
import screen.ScreenUtils
import prefs.PreferenceStore
import ui.dialog.DialogHolder
import unit.PhoneUnitState
import kotlin.jvm.functions.Function0
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The suppression covers the unchecked casts of t.data to generic lists. target is typed Any so
 * one observer class can serve many screens, and any type without its own branch in onSuccessData,
 * 17 included, is treated there as an OrderRecordActivity.
 */
@Suppress("UNCHECKED_CAST")
class ActivityCallback(val target: Any, val type: Int) : ProcessObserver() {

    /**
     * Runs the branch for type first and only then hands the same data to ProcessObserver.
     */
    override fun onSuccessData(t: BaseProcessData, msg: String?) {
        when (type) {
            0 -> {
                val activity = target as TestNetActivity
                activity.finishOnUiThread()
                val result = "✅ $t"
                // append returns resultLog itself, so log is the whole accumulated builder, and
                // the report below copies every earlier result, not just this one.
                val log = activity.resultLog.append(result).append('\n')
                // The report is only extended while the activity is not stopped; the result line
                // above is recorded either way.
                if (!activity.isStopped) {
                    val report = activity.reportLog.append('\n').append("params=====================").append('\n')
                        .append(DeviceUtils.getDeviceParams()).append('\n')
                        .append(Build.VERSION.SDK_INT).append('\n')
                    activity.appendVersionInfo()
                    report.append('\n').append("login====================").append('\n')
                        .append(log).append('\n')
                }
            }

            1 -> {
                // The target is a plain no-argument function, called after the fixed success
                // toast.
                ToastUtils.showShort(StringResolver.getString(BaseR.string.instruct_rs10029))
                (target as Function0<Unit>).invoke()
            }

            // Only stores the detail; the marker, camera move and info panel are built from it
            // later in onFinally.
            2 -> {
                (target as AlarmDetailActivity).alarmDetail = t.data as AlarmDetailBean?
            }

            4 -> {
                val activity = target as DeviceModelSwitchActivity
                activity.setLoadingState(true)
                // Clearing before adding means a null data leaves the list empty instead of
                // keeping the old models.
                activity.modelList.clear()
                (t.data as List<Nothing>?)?.let {
                    activity.modelList.addAll(it)
                }
                activity.adapter?.notifyDataSetChanged()
                // onError for type 4 calls setLoadingState(false) instead, so the two outcomes
                // leave opposite states.
                activity.finishRefreshing(activity.binding9?.refreshLayout)
            }

            5 -> {
                val info = t.data as ReplayLastTimeBean?
                if (info != null) {
                    val activity = target as ReplayActivityV2
                    // Each time is scaled by 1000 before caching, with gpsTime stored under two
                    // keys and onlyGpsTime under a third; onFinally for type 5 then publishes
                    // cachedTime. A null bean caches nothing.
                    activity.cacheTime(info.gpsTime * 1000, "0111")
                    activity.cacheTime(info.gpsTime * 1000, "1111")
                    activity.cacheTime(info.onlyGpsTime * 1000, "0011")
                }
            }

            6 -> {
                val intent = Intent()
                // The chosen iconType goes back to the calling screen with RESULT_OK before the
                // activity finishes.
                intent.putExtra("iconType", (target as SwitchDeviceIconActivity).iconType)
                (target as SwitchDeviceIconActivity).setResult(Activity.RESULT_OK, intent)
                (target as SwitchDeviceIconActivity).rootAdapter?.notifyDataSetChanged()
                // Posts the same tagged event as type 7 so other listeners learn the icon changed.
                AppEvents.post(TaggedValue(100010003))
                ToastUtils.showShort((target as SwitchDeviceIconActivity).getStringRes(BaseR.string.string_ww_25041))
                (target as SwitchDeviceIconActivity).finish()
            }

            7 -> {
                val data = Intent()
                // Same result and event as type 6, but this screen shows no toast and stays open.
                data.putExtra("iconType", (target as SwitchIconActivity).iconType)
                (target as SwitchIconActivity).setResult(Activity.RESULT_OK, data)
                (target as SwitchIconActivity).iconAdapter?.notifyDataSetChanged()
                AppEvents.post(TaggedValue(100010003))
            }

            8 -> {
                val fragment = target as AlarmMessageListFragment
                val dataList = t.data as List<Nothing>?
                fragment.updateList(dataList, fragment.alarmInfoList, fragment.alarmListAdapter)
            }

            9 -> {
                val version = t.data as AppVersionBean?
                if (version?.newAppears == true) {
                    DialogHolder((target as AboutActivity).getContext(), 7).showUpdate(version.version)
                }
            }

            10 -> {
                // Success shows a fixed toast and closes the feedback screen.
                ToastUtils.showShort((target as FeedbackActivity).getStringRes(BaseR.string.string_ww_24048))
                (target as FeedbackActivity).finish()
            }

            11 -> {
                val activity = target as ReviewFreeSubscriptionActivity
                val dialogHolder = DialogHolder(activity.getContext(), 0)
                val title = StringResolver.getString(BaseR.string.string_ww_242804)
                val content = StringResolver.getString(BaseR.string.string_ww_242805)
                val confirm = StringResolver.getString(BaseR.string.string_ww_260161)
                val onDismiss = { activity.finish() }
                // Any dialog already held is dismissed before the holder is pointed at the new
                // one.
                dialogHolder.dialog?.dismiss()
                val dialog = BaseDialog(dialogHolder.context, DialogStyles.defaultStyle)
                dialog.layoutId = R.layout.dialog_common_notice
                // With both cancel options off, the dialog can only be closed through the first or
                // close view.
                dialog.cancelOnTouchOutside = false
                dialog.cancelable = false
                dialog.create()
                dialogHolder.dialog = dialog
                dialog.setViewClick(R.id.first) { dialogHolder.dialog?.dismiss() }
                dialog.setViewClick(R.id.close) { dialogHolder.dialog?.dismiss() }
                dialog.setViewText(R.id.title, title)
                dialog.setViewText(R.id.content, content)
                dialog.setViewText(R.id.first, confirm)
                // Every dismissal, from either button, finishes the activity, so the screen closes
                // once the notice is gone.
                dialog.setOnDismissListener { onDismiss() }
                dialogHolder.dialog?.show()
            }

            12 -> {
                val activity = target as ReviewFreeSubscriptionRecordActivity
                // orientation is used as the page number: page 1 replaces the list and ends the
                // refresh, any other page appends and ends the load-more.
                val currentPage = activity.orientation
                val dataList = activity.dataList
                if (currentPage == 1) {
                    dataList.clear()
                    (t.data as List<Nothing>?)?.let {
                        dataList.addAll(it)
                    }
                    activity.binding43?.refreshLayout?.finishRefresh()
                } else {
                    (t.data as List<Nothing>?)?.let {
                        dataList.addAll(it)
                    }
                    activity.binding43?.refreshLayout?.finishLoadMore()
                }
                // Load-more is turned off first and only turned back on for a full page; with
                // limit 10, a page of 10 enables it, while 7 rows, an empty list or null leave it
                // off.
                activity.binding43?.refreshLayout?.setEnableLoadMore(false)
                if (t.data != null) {
                    if (!(t.data as Collection<*>?).isNullOrEmpty()) {
                        if ((t.data as List<*>).size >= activity.limit) {
                            activity.binding43?.refreshLayout?.setEnableLoadMore(true)
                        }
                    }
                }
                activity.recyclerAdapter?.notifyDataSetChanged()
            }

            13 -> {
                // Only a toast here; the session cleanup for type 13 runs in onFinally, on success
                // and failure alike.
                ToastUtils.showShort((target as SettingActivity).getStringRes(BaseR.string.string_ww_24009))
            }

            16 -> {
                val activity = target as MapSelectAddressActivity
                // In add mode the data is forwarded by route path to the add-address screen under
                // geoBean; otherwise it returns to the caller under data with RESULT_OK. Both
                // paths finish this screen.
                if (activity.isAddMode) {
                    val bundle = Bundle()
                    bundle.putSerializable("geoBean", t.data as Serializable?)
                    activity.navigateTo("/renewlibrary/AddAddressActivity", bundle)
                } else {
                    val intent = Intent()
                    intent.putExtra("data", t.data as Serializable?)
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                activity.finish()
            }

            else -> {
                val activity = target as OrderRecordActivity
                // orientation 1 replaces the order list and any other value appends to it, the
                // same page rule as type 12.
                if (activity.orientation == 1) {
                    activity.quicklyRecyclerView?.also {
                        val data = t.data as List<Nothing>?
                        it.data.clear()
                        if (data != null) {
                            it.data.addAll(data)
                        }
                    }
                } else {
                    activity.quicklyRecyclerView?.also {
                        val data = t.data as List<Nothing>?
                        if (data != null) {
                            it.data.addAll(data)
                        }
                    }
                }
                // When data is null, count is null and count!! throws; the empty catch leaves size
                // at 0, so load-more ends up disabled.
                val count = (t.data as List<*>?)?.size
                var size = 0
                try {
                    size = count!!
                } catch (e: Exception) {
                }
                // A page holding at least limit items may have more behind it; with limit 20, 20
                // rows enable load-more and 19 disable it.
                if (size >= activity.limit) {
                    activity.binding?.refreshLayout?.setEnableLoadMore(true)
                } else {
                    activity.binding?.refreshLayout?.setEnableLoadMore(false)
                }
                activity.quicklyRecyclerView?.refresh()
            }
        }
        // Reached after every branch, including the else branch.
        super.onSuccessData(t, msg)
    }

    /**
     * Runs the branch for type, then always hands off to ProcessObserver.
     */
    override fun onError(t: BaseProcessData, msg: String?) {
        when (type) {
            0 -> {
                val activity = target as TestNetActivity
                activity.finishOnUiThread()
                val result = "✅ $t"
                // Unlike the success path, the error message is appended after the result line.
                val log = activity.resultLog
                log.append(result)
                log.append('\n')
                log.append(msg)
                log.append('\n')
                if (!activity.isStopped) {
                    // In this path the accumulated log is written into the report twice, once
                    // before the device params and again after appendVersionInfo.
                    val report = activity.reportLog.append('\n').append("login====================").append('\n')
                        .append(log).append('\n')
                        .append("params=====================").append('\n')
                        .append(DeviceUtils.getDeviceParams()).append('\n')
                        .append(Build.VERSION.SDK_INT).append('\n')
                    activity.appendVersionInfo()
                    report.append('\n').append("login====================").append('\n')
                        .append(log).append('\n')
                }
            }

            1 -> {
                // Shows the error message instead of the fixed success text, but still invokes the
                // callback, so the target runs on either outcome.
                ToastUtils.showShort(msg)
                (target as Function0<Unit>).invoke()
            }

            17 -> {
                ((target as OrderRecordActivity).quicklyRecyclerView)?.also {
                    // On failure the order list is emptied and redrawn so earlier rows are not
                    // left on screen.
                    it.data.clear()
                }
                ((target as OrderRecordActivity).quicklyRecyclerView)?.refresh()
            }

            4 -> {
                (target as DeviceModelSwitchActivity).setLoadingState(false)
                ToastUtils.showShort(msg)
            }

            // These types only toast the message; types with no branch here, such as 5, 7 and 9,
            // only reach ProcessObserver.
            2, 3, 6, 8, 10, 11, 12, 13, 14, 16 -> {
                ToastUtils.showShort(msg)
            }
        }
        super.onError(t, msg)
    }

    /**
     * Every branch calls ProcessObserver first; types 11, 16 and 17 then end the loading state on
     * the UI thread.
     */
    override fun onResult(flag: Boolean, t: BaseProcessData, msg: String?) {
        when (type) {
            11 -> {
                super.onResult(flag, t, msg)
                (target as ReviewFreeSubscriptionActivity).finishOnUiThread()
            }

            16 -> {
                super.onResult(flag, t, msg)
                (target as MapSelectAddressActivity).finishOnUiThread()
            }

            17 -> {
                super.onResult(flag, t, msg)
                (target as OrderRecordActivity).finishOnUiThread()
                ((target as OrderRecordActivity).binding)?.refreshLayout?.finishRefresh()
                ((target as OrderRecordActivity).binding)?.refreshLayout?.finishLoadMore()
            }

            else -> {
                super.onResult(flag, t, msg)
            }
        }
    }

    /**
     * Runs after the request for the listed types and does not call ProcessObserver.
     */
    override fun onFinally() {
        when (type) {
            2 -> {
                val activity = target as AlarmDetailActivity
                activity.finishOnUiThread()
                val markerDetail = activity.alarmDetail
                // With a detail present, an alarm marker is placed at its point and the camera
                // zooms to level 15 there.
                if (markerDetail != null) {
                    val latLngCommon = LatLngCommon(markerDetail.lat, markerDetail.lng)
                    activity.mapManager?.addMarker(
                        latLngCommon,
                        R.mipmap.ww_icon_point_alarm,
                        null,
                        "VEHICLE"
                    )
                    activity.mapManager?.mapInterface?.moveCameraZoomTo(latLngCommon, 15F)
                }
                val alarmInfo = activity.binding2?.alarmInfo
                if (alarmInfo != null) {
                    // A null detail returns from the whole of onFinally; only this branch is
                    // running, so nothing else is skipped.
                    val alarmDetail = activity.alarmDetail ?: return
                    val alarmInfoBinding = alarmInfo
                    alarmInfoBinding.container.visibility = View.VISIBLE
                    alarmInfoBinding.deviceName.text = alarmDetail.deviceBean?.deviceName
                    alarmInfoBinding.address.text = alarmDetail.address
                    alarmInfoBinding.alarmType.text = alarmDetail.alarmTypeBean?.name
                    // alarmTime is passed to Date as epoch milliseconds and formatted with the
                    // yyyy-MM-dd HH:mm pattern.
                    alarmInfoBinding.time.text =
                        b0_2.e(": ", SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(alarmDetail.alarmTime)))
                    var distanceInfo = ""
                    val latLngCommon = LatLngCommon(alarmDetail.lat, alarmDetail.lng)
                    val currentLocation = activity.currentLocation
                    // A distance is computed only when both the current location and the alarm
                    // point are present and not null locations; otherwise the label gets a dash
                    // and a unit.
                    if (currentLocation != null && !latLngCommon.isNullLocation() && !currentLocation.isNullLocation()) {
                        // Great-circle distance in meters
                        val toRadians = PI / 180.0
                        val currentLat = currentLocation.lat * toRadians
                        val currentLng = currentLocation.lng * toRadians
                        val alarmLat = latLngCommon.lat * toRadians
                        val alarmLng = latLngCommon.lng * toRadians
                        // Spherical law of cosines with an Earth radius of 6371000 m; two points
                        // 0.01° of latitude apart on one meridian give 0.01·π/180 ≈ 1.745e-4 rad,
                        // about 1112 m, which takes the km branch.
                        val meters = acos(
                            sin(currentLat) * sin(alarmLat) + cos(currentLat) * cos(alarmLat) * cos(alarmLng - currentLng)
                        ) * 6371000
                        // Above 1000 m the value is divided by 1000 and distanceInfo is set inside
                        // the callback given to formatWithUnit with km; otherwise whole meters get
                        // a fixed m suffix.
                        if (meters > 1000) {
                            val distance = a_2.d(meters / 1000, 0)
                            PhoneUnitState.formatWithUnit(distance, "km") {
                                distanceInfo = activity.getStringRes(BaseR.string.string_ww_25074) + it
                            }
                        } else {
                            distanceInfo = activity.getStringRes(BaseR.string.string_ww_25074) + a_2.d(meters, 0) + "m"
                        }
                    } else {
                        val label = activity.getStringRes(BaseR.string.string_ww_25074)
                        // The stored unit is read only once and kept in PhoneUnitState, so later
                        // calls skip the preference read.
                        if (!PhoneUnitState.unitLoaded) {
                            PhoneUnitState.unitLoaded = true
                            val phoneUnit = PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT")
                            PhoneUnitState.isImperial = phoneUnit != null && phoneUnit == 1002
                        }
                        // unit always starts as km, so only the km-to-mi switch can apply; an
                        // imperial setting yields label, dash and mi.
                        var unit = "km"
                        if (PhoneUnitState.isImperial) {
                            if (unit == "km/h") {
                                unit = "mph"
                            } else if (unit == "km") {
                                unit = "mi"
                            }
                        }
                        distanceInfo = label + "-" + unit
                    }
                    alarmInfoBinding.distance.text = distanceInfo
                    val alarmVehicleSpeedAlarm = 12
                    val typeInfo = StringBuilder()
                    when (alarmDetail.alarmTypeBean?.alarmTypeId) {
                        // For the type the code names alarmVehicleSpeedAlarm, the speed row is
                        // shown and filled through formatWithUnit with km/h.
                        alarmVehicleSpeedAlarm -> {
                            alarmInfoBinding.speed.visibility = View.VISIBLE
                            PhoneUnitState.formatWithUnit(alarmDetail.speed.toString(), "km/h") {
                                alarmInfoBinding.speed.text = it
                            }
                        }

                        else -> {
                            val alarmGeoFenceAlarm = 16
                            val alarmInGeoFenceAlarm = 17
                            // The two geofence type ids show the fence row with its name, or
                            // nothing after the colon when the name is empty.
                            if (alarmDetail.alarmTypeBean?.alarmTypeId == alarmGeoFenceAlarm || alarmDetail.alarmTypeBean?.alarmTypeId == alarmInGeoFenceAlarm) {
                                alarmInfoBinding.fence.visibility = View.VISIBLE
                                alarmInfoBinding.fence.text = typeInfo.append(
                                    activity.getStringRes(BaseR.string.string_ww_25085)
                                ).append(" : ").append(if (TextUtils.isEmpty(alarmDetail.fenceName)) "" else alarmDetail.fenceName)
                                    .toString()
                            }
                        }
                    }
                }
            }

            4 -> {
                val activity = target as DeviceModelSwitchActivity
                // Switches the adapter to its empty state once loading has finished, whatever the
                // outcome.
                activity.adapter?.isUseEmpty(true)
                activity.finishOnUiThread()
            }

            5 -> {
                val activity = target as ReplayActivityV2
                activity.finishOnUiThread()
                // Publishes whatever cachedTime holds; after a failure or a null bean that is the
                // value from before this request.
                activity.selectedTimeObservable.update(activity.cachedTime)
            }

            6 -> {
                val activity = target as SwitchDeviceIconActivity
                activity.finishOnUiThread()
            }

            7 -> {
                val activity = target as SwitchIconActivity
                activity.finishOnUiThread()
            }

            8 -> {
                val fragment = target as AlarmMessageListFragment
                fragment.alarmListAdapter?.isUseEmpty(true)
                // The fragment ends its refresh and hides its loading view on either outcome.
                fragment.finishRefreshing(fragment.binding24?.refreshLayout)
                fragment.hideLoading()
            }

            10 -> {
                val activity = target as FeedbackActivity
                activity.finishOnUiThread()
            }

            13 -> {
                val activity = target as SettingActivity
                activity.finishOnUiThread()
                // Reads the stored login policy, with an empty string as default, and posts it in
                // a tagged event.
                val loginPolicy = PreferenceStore.getString("LOGIN_POLICY", "")
                AppEvents.post(TaggedValue(99999998, loginPolicy))
                // The userInfo table is deleted on a new thread that is not joined, so
                // helper.reset below may run before the delete finishes.
                Thread { DataBaseUtils.deleteTable("userInfo") }.start()
                activity.helper?.reset()
            }
        }
    }
}
