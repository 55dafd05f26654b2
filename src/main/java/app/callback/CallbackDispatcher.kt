package app.callback

import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import androidx.appcompat.widget.c0_2
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.foundation.text.KeyMapping
import androidx.databinding.g_2
import androidx.lifecycle.u1_2

import app.callbacks.DispatchingCallback
import app.logging.ConsoleLogger
import app.replay2.MapMarkerAdapter
import app.replay2.ReplayController
import resource.StringResolver
import app.support.AppUtils
import app.support.CommonHelper

import com.google.android.gms.maps.GoogleMap
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.minelibrary.TestNetActivity
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.utils.popwindow.PopwindowChooseCurrency.CountryCurrencyListener
import com.ww.deviceaboutlibrary.AlarmDetailActivity
import com.ww.deviceaboutlibrary.ElectricFenceActivity
import com.ww.deviceaboutlibrary.InstructHistoryActivity
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment
import com.ww.mapllibrary.utils.map.MapClickListener
import com.ww.mapllibrary.utils.map.MapLoadedCallBack
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.minelibrary.ReviewFreeSubscriptionRecordActivity
import com.ww.renewlibrary.MapSelectAddressActivity
import com.ww.renewlibrary.OrderRecordActivity
import com.ww.renewlibrary.RenewMealChooseActivity
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import com.ww.renewlibrary.fragment.RechargeManageFragment
import com.ww.renewlibrary.fragment.RechargeRecordFragment
import com.ww.yfbaselibrary.R

import i0.g1_2
import n1.a_2
import n1.c_2

import java.io.IOException
import java.util.HashMap
import java.util.Queue

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

/**
 * Adapts one target object to several callback interfaces at once. Each overridden method switches
 * on kind and casts target to the type that kind stands for in that method. The same kind number
 * means different targets in different methods: kind 0 is an ElectricFenceActivity in click but an
 * AlarmDetailActivity in loaded. A caller must pick the kind that matches the interface it
 * registers this object with, because any other method would cast target to another type and throw
 * ClassCastException.
 */
class CallbackDispatcher : Callback, MapLoadedCallBack, MapClickListener, OnRefreshLoadMoreListener, KeyMapping,
    CountryCurrencyListener, Animations {
    /**
     * Selector read by every override. Most when blocks send any unlisted value to their else
     * branch, so an unexpected kind is handled as the last case there. click is the exception and
     * does nothing for kinds other than 0.
     */
    val kind: Int
    /**
     * Object the callbacks act on. Its runtime type must match what the active kind's branch casts
     * to, for example a List in get with kind 0 or a Function1 in map_ZmokQxo with kind 0.
     */
    val target: Any

    /**
     * General constructor for the UI and network callbacks; kind is taken as given with no range
     * check.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Wraps an existing spec as kind 2, so get falls to its else branch and returns that same spec
     * for every index.
     */
    constructor(spec: FloatAnimationSpec) {
        this.kind = 2
        this.target = spec
    }

    /**
     * Builds one y.w_2 per index from 0 until vector.b(), passing first, second and
     * vector.a(index). With vector.b() of 3 the list holds three entries, so get(0) to get(2)
     * index into it and get(3) throws IndexOutOfBoundsException. A vector.b() of zero leaves the
     * list empty.
     */
    constructor(first: Float, second: Float, vector: y.p_2) {
        this.kind = 0
        this.target = (0 until vector.b()).map { y.w_2(first, second, vector.a(it)) }
    }

    /**
     * Kind 1 keeps a single y.w_2 built with 0.01f as its third argument, and get returns it
     * whatever the index.
     */
    constructor(first: Float, second: Float) {
        this.kind = 1
        this.target = y.w_2(first, second, 0.01f)
    }

    /**
     * Applies a newly chosen country price set to a renewal screen: kind 1 targets
     * RenewMealChooseActivity and every other kind a RechargeCloudFragment, with the same steps in
     * the same order. The selected renewal is cleared before refreshRenewals, so the refresh
     * starts with nothing selected. The meal list is notified afterwards and scrollToSelected runs
     * last. A null countryPrices is passed on to the adapter and leaves the title null.
     */
    override fun checked(countryPrices: CountryPrices?) {
        when (kind) {
            1 -> {
                val activity = target as RenewMealChooseActivity
                activity.renewalAdapter?.countryPrices = countryPrices
                activity.binding?.titleText?.text = countryPrices?.getName()
                activity.renewalAdapter?.selectedRenewal = null
                activity.renewalAdapter?.refreshRenewals(countryPrices)
                activity.mealAdapter?.notifyDataSetChanged()
                activity.renewalAdapter?.scrollToSelected()
            }
            else -> {
                val fragment = target as RechargeCloudFragment
                fragment.renewalAdapter?.countryPrices = countryPrices
                fragment.binding?.titleText?.text = countryPrices?.getName()
                fragment.renewalAdapter?.selectedRenewal = null
                fragment.renewalAdapter?.refreshRenewals(countryPrices)
                fragment.mealAdapter?.notifyDataSetChanged()
                fragment.renewalAdapter?.scrollToSelected()
            }
        }
    }

    /**
     * Map taps act only for kind 0. The tapped point is stored in thisLatLng even when it is null.
     * A drawType of 0 then moves the fence centre and sets isDrawing to false, while any other
     * drawType, not only 1, appends a point and sets isDrawing to true.
     */
    override fun click(latLngCommon: LatLngCommon?) {
        when (kind) {
            0 -> {
                val activity = target as ElectricFenceActivity
                activity.thisLatLng = latLngCommon
                if (activity.drawType == 0) {
                    activity.isDrawing = false
                    activity.updateFenceCenter(latLngCommon)
                } else {
                    activity.isDrawing = true
                    activity.addFencePoint(latLngCommon)
                }
            }
        }
    }

    /**
     * Kind 0 indexes the list built by the vector constructor, and kind 1 ignores i and returns
     * its single spec. Any other kind returns the spec passed to the FloatAnimationSpec
     * constructor.
     */
    override fun get(i: Int): FloatAnimationSpec {
        return when (kind) {
            0 -> (target as List<*>)[i] as y.w_2
            1 -> target as y.w_2
            else -> target as FloatAnimationSpec
        }
    }

    /**
     * Entry point for the map-loaded callback. The target depends on kind, and only kind 4
     * inspects the map argument.
     */
    override fun loaded(map: Any) {
        when (kind) {
            0 -> {
                val activity = target as AlarmDetailActivity
                // The loading indicator is shown before the null check, so with a null viewModel
                // it is shown but no request is sent.
                activity.showLoading()
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    // Sends the device id and map mode as strings and observes the result with the
                    // activity as lifecycle owner through ActivityCallback kind 2. A null result
                    // from getAlarmInfo means nothing is observed.
                    viewModel.getAlarmInfo(
                        activity.deviceId.toString(),
                        hashMapOf("mapType" to activity.mapMode.toString())
                    )?.observe(activity, ActivityCallback(activity, 2))
                }
            }
            2 -> {
                val activity = target as ElectricFenceActivity
                // Unlike kind 0, the map type here comes from CommonHelper.getMapType() rather
                // than from a field of the activity.
                val mapType = CommonHelper.getMapType()
                activity.showLoading()
                // Requests device details by imei and map type, bound to the activity's lifecycle
                // with u1_2(activity, 6) as the callback. Nothing is requested when viewModel is
                // null.
                activity.viewModel?.deviceDetailCommon(
                    hashMapOf(
                        "imei" to activity.imei.toString(),
                        "mapType" to mapType.toString()
                    ), lifecycleOwner = activity, callback = u1_2(activity, 6)
                )
            }
            4 -> {
                // Kind 4 does nothing unless the loaded map object is a GoogleMap.
                if (map is GoogleMap) {
                    val callback = target as ReplayController
                    // The new adapter is stored on the controller and, when markerHelper is
                    // present, on the helper too, so both refer to the same instance.
                    val adapter = MapMarkerAdapter(map, callback, callback.config)
                    callback.markerAdapter = adapter
                    val helper = callback.markerHelper
                    if (helper != null) {
                        helper.markerAdapter = adapter
                        val markerList = helper.markers
                        val adapterItems = adapter.items
                        // Clearing before addAll makes the adapter hold exactly the helper's
                        // current markers, with no duplicates. A null marker list leaves the items
                        // empty. When markerHelper is null the adapter items stay as built.
                        adapterItems.clear()
                        if (markerList != null) {
                            adapterItems.addAll(markerList)
                        }
                    }
                }
            }
            else -> {
                val activity = target as MapSelectAddressActivity
                // mapLoaded is set before initLocation runs, so the flag is already true during
                // that call.
                activity.mapLoaded = true
                activity.initLocation()
            }
        }
    }

    /**
     * Maps a key event to a text-editing KeyCommand, or returns null when none applies.
     */
    override fun map_ZmokQxo(keyEvent: KeyEvent): androidx.compose.foundation.text.KeyCommand? {
        when (kind) {
            0 -> {
                // The target predicate is called on n1.b_2(keyEvent). Its result, together with
                // the Shift state, picks which of the tables below is used.
                val predicate = target as Function1<Any, Boolean>
                // This block is entered unless the predicate holds and Shift is down. That
                // remaining case skips to the final check at the end of this branch.
                if (!predicate.invoke(n1.b_2(keyEvent)) || !keyEvent.isShiftPressed) {
                    // When the predicate holds here, Shift is known to be up, and this block
                    // always returns. The Ctrl and Shift tables below are therefore reached only
                    // when the predicate is false. Both g1_2.b and g1_2.p give COPY.
                    if (predicate.invoke(n1.b_2(keyEvent))) {
                        val keyVal = c_2.j0(keyEvent)
                        return when {
                            a_2.a(keyVal, g1_2.b) || a_2.a(keyVal, g1_2.p) -> androidx.compose.foundation.text.KeyCommand.COPY
                            a_2.a(keyVal, g1_2.d) -> androidx.compose.foundation.text.KeyCommand.PASTE
                            a_2.a(keyVal, g1_2.e) -> androidx.compose.foundation.text.KeyCommand.CUT
                            a_2.a(keyVal, g1_2.a) -> androidx.compose.foundation.text.KeyCommand.SELECT_ALL
                            a_2.a(keyVal, g1_2.f) -> androidx.compose.foundation.text.KeyCommand.UNDO
                            else -> null
                        }
                    }
                    // With the predicate false, a Ctrl press yields no command at all, even for
                    // keys the tables below would match.
                    if (keyEvent.isCtrlPressed) return null
                    // Shift selects the selecting variants of the movement commands. Here g1_2.p
                    // maps to PASTE, whereas the predicate table maps it to COPY.
                    if (keyEvent.isShiftPressed) {
                        val keyVal = c_2.j0(keyEvent)
                        return when {
                            a_2.a(keyVal, g1_2.h) -> androidx.compose.foundation.text.KeyCommand.SELECT_LEFT_CHAR
                            a_2.a(keyVal, g1_2.i) -> androidx.compose.foundation.text.KeyCommand.SELECT_RIGHT_CHAR
                            a_2.a(keyVal, g1_2.j) -> androidx.compose.foundation.text.KeyCommand.SELECT_UP
                            a_2.a(keyVal, g1_2.k) -> androidx.compose.foundation.text.KeyCommand.SELECT_DOWN
                            a_2.a(keyVal, g1_2.l) -> androidx.compose.foundation.text.KeyCommand.SELECT_PAGE_UP
                            a_2.a(keyVal, g1_2.m) -> androidx.compose.foundation.text.KeyCommand.SELECT_PAGE_DOWN
                            a_2.a(keyVal, g1_2.n) -> androidx.compose.foundation.text.KeyCommand.SELECT_LINE_START
                            a_2.a(keyVal, g1_2.o) -> androidx.compose.foundation.text.KeyCommand.SELECT_LINE_END
                            a_2.a(keyVal, g1_2.p) -> androidx.compose.foundation.text.KeyCommand.PASTE
                            else -> null
                        }
                    }
                    // Reached when the predicate is false and neither Ctrl nor Shift is down; keys
                    // outside these entries give null.
                    val keyVal = c_2.j0(keyEvent)
                    return when {
                        a_2.a(keyVal, g1_2.h) -> androidx.compose.foundation.text.KeyCommand.LEFT_CHAR
                        a_2.a(keyVal, g1_2.i) -> androidx.compose.foundation.text.KeyCommand.RIGHT_CHAR
                        a_2.a(keyVal, g1_2.j) -> androidx.compose.foundation.text.KeyCommand.UP
                        a_2.a(keyVal, g1_2.k) -> androidx.compose.foundation.text.KeyCommand.DOWN
                        a_2.a(keyVal, g1_2.l) -> androidx.compose.foundation.text.KeyCommand.PAGE_UP
                        a_2.a(keyVal, g1_2.m) -> androidx.compose.foundation.text.KeyCommand.PAGE_DOWN
                        a_2.a(keyVal, g1_2.n) -> androidx.compose.foundation.text.KeyCommand.LINE_START
                        a_2.a(keyVal, g1_2.o) -> androidx.compose.foundation.text.KeyCommand.LINE_END
                        a_2.a(keyVal, g1_2.q) -> androidx.compose.foundation.text.KeyCommand.NEW_LINE
                        a_2.a(keyVal, g1_2.r) -> androidx.compose.foundation.text.KeyCommand.DELETE_PREV_CHAR
                        a_2.a(keyVal, g1_2.s) -> androidx.compose.foundation.text.KeyCommand.DELETE_NEXT_CHAR
                        a_2.a(keyVal, g1_2.t) -> androidx.compose.foundation.text.KeyCommand.PASTE
                        a_2.a(keyVal, g1_2.u) -> androidx.compose.foundation.text.KeyCommand.CUT
                        a_2.a(keyVal, g1_2.v) -> androidx.compose.foundation.text.KeyCommand.TAB
                        else -> null
                    }
                }
                // Worked case: for a key matching g1_2.f with the predicate true, no Shift gives
                // UNDO from the first table and Shift gives REDO here. Any other key with the
                // predicate true and Shift down gives null.
                return if (a_2.a(c_2.j0(keyEvent), g1_2.f)) androidx.compose.foundation.text.KeyCommand.REDO else null
            }
            else -> {
                // Here target is another KeyMapping, and only a few modifier combinations are
                // handled locally.
                var mappedCommand: androidx.compose.foundation.text.KeyCommand? = null
                // Shift with Ctrl is tested before Ctrl alone, so pressing both never reaches the
                // word-movement and delete table. An unmatched key in any branch still goes to the
                // wrapped mapping.
                if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
                    val keyVal = c_2.j0(keyEvent)
                    mappedCommand = when {
                        a_2.a(keyVal, g1_2.h) -> androidx.compose.foundation.text.KeyCommand.SELECT_LEFT_WORD
                        a_2.a(keyVal, g1_2.i) -> androidx.compose.foundation.text.KeyCommand.SELECT_RIGHT_WORD
                        a_2.a(keyVal, g1_2.j) -> androidx.compose.foundation.text.KeyCommand.SELECT_PREV_PARAGRAPH
                        a_2.a(keyVal, g1_2.k) -> androidx.compose.foundation.text.KeyCommand.SELECT_NEXT_PARAGRAPH
                        else -> null
                    }
                } else if (keyEvent.isCtrlPressed) {
                    val keyVal = c_2.j0(keyEvent)
                    mappedCommand = when {
                        a_2.a(keyVal, g1_2.h) -> androidx.compose.foundation.text.KeyCommand.LEFT_WORD
                        a_2.a(keyVal, g1_2.i) -> androidx.compose.foundation.text.KeyCommand.RIGHT_WORD
                        a_2.a(keyVal, g1_2.j) -> androidx.compose.foundation.text.KeyCommand.PREV_PARAGRAPH
                        a_2.a(keyVal, g1_2.k) -> androidx.compose.foundation.text.KeyCommand.NEXT_PARAGRAPH
                        a_2.a(keyVal, g1_2.c) -> androidx.compose.foundation.text.KeyCommand.DELETE_PREV_CHAR
                        a_2.a(keyVal, g1_2.s) -> androidx.compose.foundation.text.KeyCommand.DELETE_NEXT_WORD
                        a_2.a(keyVal, g1_2.r) -> androidx.compose.foundation.text.KeyCommand.DELETE_PREV_WORD
                        a_2.a(keyVal, g1_2.g) -> androidx.compose.foundation.text.KeyCommand.DESELECT
                        else -> null
                    }
                } else if (keyEvent.isShiftPressed) {
                    // With Shift alone only two keys are handled here. Everything else, including
                    // unmodified keys, is resolved by the wrapped mapping.
                    val keyVal = c_2.j0(keyEvent)
                    mappedCommand = when {
                        a_2.a(keyVal, g1_2.n) -> androidx.compose.foundation.text.KeyCommand.SELECT_HOME
                        a_2.a(keyVal, g1_2.o) -> androidx.compose.foundation.text.KeyCommand.SELECT_END
                        else -> null
                    }
                }
                // Falls back to the wrapped mapping when no shortcut matched
                return mappedCommand ?: (target as KeyMapping).map_ZmokQxo(keyEvent)
            }
        }
    }

    /**
     * Handles network failures. Kind 0 only prints the stack trace and logs the message. Every
     * other kind reports failure to the c0_2 target through x, passing false, a resolved error
     * string and the exception.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            0 -> {
                e.printStackTrace()
                ConsoleLogger.log("TAG", "请求失败：${e.message}")
            }
            1 -> {
                val viewModel = target as c0_2
                viewModel.x(false, StringResolver.getString(R.string.string_ww_70004), e)
            }
            else -> {
                val viewModel = target as c0_2
                viewModel.x(false, StringResolver.getString(R.string.string_ww_70004), e)
            }
        }
    }

    /**
     * Each kind from 1 on increments its target's page before loading, so the load asks for the
     * following page. Kind 0 instead takes its parameters from historyView.nextPage().
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val activity = target as InstructHistoryActivity
                val request = activity.binding
                // A null binding or historyView gives null params, which are still passed to
                // loadHistory; false marks this as a load-more rather than a refresh.
                val params = if (request != null) request.historyView?.nextPage() else null
                activity.loadHistory(params, false)
            }
            1 -> {
                val fragment = target as AlarmMessageListFragment
                fragment.page++
                fragment.loadData()
            }
            2 -> {
                val view = target as com.ww.instructlibrary.view.InstructHistoryView
                view.page++
                com.ww.instructlibrary.view.InstructHistoryView.loadHistory(view)
            }
            3 -> {
                val activity = target as ReviewFreeSubscriptionRecordActivity
                activity.page++
                activity.loadData()
            }
            4 -> {
                val activity = target as OrderRecordActivity
                activity.page++
                activity.loadData()
            }
            5 -> {
                val fragment = target as RechargeManageFragment
                fragment.page++
                fragment.loadData()
            }
            else -> {
                val fragment = target as RechargeRecordFragment
                fragment.page++
                fragment.loadData()
            }
        }
    }

    /**
     * Mirrors onLoadMore but resets page to 1 before loading. Kind 0 uses historyView.refresh()
     * and passes true.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val activity = target as InstructHistoryActivity
                val request = activity.binding
                val params = if (request != null) request.historyView?.refresh() else null
                activity.loadHistory(params, true)
            }
            1 -> {
                val fragment = target as AlarmMessageListFragment
                fragment.page = 1
                fragment.loadData()
            }
            2 -> {
                val view = target as com.ww.instructlibrary.view.InstructHistoryView
                view.page = 1
                com.ww.instructlibrary.view.InstructHistoryView.loadHistory(view)
            }
            3 -> {
                val activity = target as ReviewFreeSubscriptionRecordActivity
                activity.page = 1
                activity.loadData()
            }
            4 -> {
                val activity = target as OrderRecordActivity
                activity.page = 1
                activity.loadData()
            }
            5 -> {
                val fragment = target as RechargeManageFragment
                fragment.page = 1
                fragment.loadData()
            }
            else -> {
                val fragment = target as RechargeRecordFragment
                fragment.page = 1
                fragment.loadData()
                // Only this else branch also requests the total amount on refresh, with an empty
                // parameter map and DispatchingCallback kind 4 receiving the result. The request
                // is skipped when renewalViewModel is null.
                val viewModel = fragment.renewalViewModel
                viewModel?.totalAmount(hashMapOf(), callback = DispatchingCallback(fragment, 4))
            }
        }
    }

    /**
     * Handles HTTP responses. Kind 0 reads the "ip" field for a TestNetActivity, and every other
     * kind reads a host from the body and passes it to the c0_2 target.
     */
    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            0 -> {
                // The body is read only for successful status codes. Other codes are logged with
                // the numeric status and nothing is stored.
                if (response.isSuccessful) {
                    val responseBody = response.body
                    // string() consumes the response body, so it is read once and the text is kept
                    // in body.
                    val body: String? = responseBody?.string()
                    if (body != null) {
                        val activity = target as TestNetActivity
                        try {
                            val jsonObject = JSONObject(body)
                            // optString returns an empty string when "ip" is absent, so deviceIp
                            // becomes empty rather than null. A body that is not a JSON object
                            // throws in the constructor above, is caught below, and leaves
                            // deviceIp unchanged.
                            val ipAddress = jsonObject.optString("ip")
                            ConsoleLogger.log("TAG", "####################################当前设备ip=>>$ipAddress#################")
                            activity.deviceIp = ipAddress
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    ConsoleLogger.log("TAG", "请求失败，状态码：${response.code}")
                }
            }
            // Logs the raw body, then runs the same host handling as the else branch.
            1 -> {
                val responseBody = response.body
                val body: String? = responseBody?.string()
                Log.e("TAG-getVoucher", "$body ")

                val jsonData: HashMap<String, String>? = Gson().fromJson(body, HashMap::class.java) as HashMap<String, String>?
                val viewModel = target as c0_2
                // The parsed map is assigned to d before the host is checked, so it is kept even
                // when the host is missing.
                viewModel.d = jsonData
                val hostName: String? = jsonData?.get("host")
                // TextUtils.isEmpty treats both null and an empty string as empty, so a missing
                // host reports failure through x with a null exception.
                if (TextUtils.isEmpty(hostName)) {
                    viewModel.x(false, StringResolver.getString(R.string.string_ww_70004), null)
                } else if (hostName != null && hostName.startsWith("http")) {
                    (viewModel.b as Queue<String>).offer(hostName)
                    // A host that already starts with "http", which includes https hosts, is
                    // queued unchanged. The head of the queue is then polled and passed to y, and
                    // that head may be an entry queued earlier rather than this host.
                    viewModel.y((viewModel.b as Queue<String>).poll())
                } else {
                    (viewModel.b as Queue<String>).offer("http:$hostName")
                    (viewModel.b as Queue<String>).offer("https:$hostName")
                    // A host without that prefix is queued twice, the http variant first. Example:
                    // host "abc" queues "http:abc" then "https:abc", so on an otherwise empty FIFO
                    // queue y receives "http:abc" and "https:abc" stays for a later poll.
                    viewModel.y((viewModel.b as Queue<String>).poll())
                }
            }
            else -> {
                // Same steps as kind 1, without logging the body.
                val responseBody = response.body
                val body: String? = responseBody?.string()
                val jsonData: HashMap<String, String>? = Gson().fromJson(body, HashMap::class.java) as HashMap<String, String>?
                val viewModel = target as c0_2
                viewModel.d = jsonData
                val hostName: String? = jsonData?.get("host")
                if (TextUtils.isEmpty(hostName)) {
                    viewModel.x(false, StringResolver.getString(R.string.string_ww_70004), null)
                } else if (hostName != null && hostName.startsWith("http")) {
                    (viewModel.b as Queue<String>).offer(hostName)
                    viewModel.y((viewModel.b as Queue<String>).poll())
                } else {
                    (viewModel.b as Queue<String>).offer("http:$hostName")
                    (viewModel.b as Queue<String>).offer("https:$hostName")
                    viewModel.y((viewModel.b as Queue<String>).poll())
                }
            }
        }
    }
}
