/*
 * Packs many unrelated callbacks into one Function1 whose behaviour is chosen by an integer opcode
 * fixed at construction, with target and payload holding the captured objects that each opcode
 * casts to the type it expects. The generic invoke(Any?) is the entry point: it casts its argument
 * and either handles the case inline (font resolution, typeface caching, navigation options,
 * dialog text, layout margins, location caching, refund requests, enum descriptors) or forwards to
 * typed overloads. Those overloads branch on the same opcode again, so the opcode that routed a
 * call also picks the overload's branch. A mismatch between the opcode and the runtime types of
 * target, payload or argument fails with ClassCastException at the cast, and the only state kept
 * is the three fields set once in the constructor.
 */
package dispatch

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.arch.core.util.Function
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import cache.TypefaceCache
import callback.IndexedCallback
import callback.IndexedDisposable
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.R
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.renewal.CancelReasonBeans
import com.ww.commonlibrary.bean.track.TrackDownloadBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity
import com.ww.deviceaboutlibrary.ReplayActivityV2
import com.ww.mainlibrary.MapFragment
import com.ww.mapllibrary.utils.map.LocationResultInterface
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.renewlibrary.fragment.RechargeRecordFragment
import common.Shared
import compose.EffectScope
import compose.LayerBlock
import constraint.Measurer
import dialog.CancelReasonDialog
import ui.dialog.ExportTask
import app.replay2.ReplayController
import dialog.ShareDialog
import disposables.NoOpDisposable
import enums.EnumSerializer
import frames.WidgetFrame
import geometry.IntOffsets
import handlers.HandlerDispatcher
import instruct.InstructPresenter
import kotlinx.serialization.descriptors.SerialDescriptor
import listeners.FragmentCallback
import locating.LocationUtils
import panel.DevicePanel
import placement.Placeable
import placement.PlacementScope
import refs.EffectTarget
import refund.RefundCallback
import router.RouterUtils
import sequences.SequenceBuilders
import serial.Descriptor
import serial.DescriptorBuilder
import serial.DescriptorKinds
import store.SharedStore
import tasks.ValueRunnable
import text.FontResolveContext
import text.NavigationBlocks
import text.PlatformFontAdapter
import text.TypefaceRequest
import util.DisplayUtils
import adapter.ViewHolder
import widgets.Widget
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import java.util.TimeZone

/**
 * Lambda holder whose invoke() dispatches on [opcode]; [target] and [payload] are the captured values.
 */
class DispatchLambda : Function1<Any?, Any?> {
    /**
     * Every method switches on this value, and an opcode a method does not list falls into that
     * method's else branch; for example, opcode 1 passed to invoke(Any?) builds enum descriptors.
     */
    @JvmField val opcode: Int
    /**
     * The type expected here depends on the opcode: opcode 17 needs an InstructActivity, opcode 22
     * a MapFragment and opcode 21 a DevicePanel.
     */
    @JvmField val target: Any?
    @JvmField val payload: Any?
    constructor(opcode: Int, target: Any?, payload: Any?) { this.opcode = opcode; this.target = target; this.payload = payload }
    /**
     * Reached from invoke(Any?) with opcode 17, which uses InstructActivity, or opcode 18, which
     * takes the else branch and uses InstructShortCutActivity. A passwordModifyType of 1 shows the
     * reset dialog instead of navigating, while a null user or any other type goes straight to the
     * send screen.
     */
    fun handlePasswordCheck(userInfo: UserInfo?) {
        when (opcode) {
            17 -> {
                if (userInfo != null && userInfo.passwordModifyType == 1) {
                    val activity = target as InstructActivity
                    val presenter: InstructPresenter? = activity.presenter
                    if (presenter != null) {
                        // With no presenter nothing happens at all: no dialog is shown and no
                        // navigation takes place.
                        presenter.showPasswordResetDialog(androidx.lifecycle.u1_2(activity, 7))
                    }
                } else {
                    val activity = target as InstructActivity
                    val bundle: Bundle = Bundle()
                    // The payload Bundle is copied into a new Bundle, so the navigation call never
                    // receives the captured payload object itself.
                    bundle.putAll(payload as Bundle)
                    activity.navigateTo(
                        "/deviceaboutlibrary/InstructSendActivity",
                        bundle,
                    )
                }
            }
            else -> {
                // This is the same check as the opcode 17 branch, applied to the shortcut activity
                // for opcode 18 and any other opcode that reaches this method.
                if (userInfo != null && userInfo.passwordModifyType == 1) {
                    val activity = target as InstructShortCutActivity
                    val presenter: InstructPresenter? = activity.presenter
                    if (presenter != null) {
                        presenter.showPasswordResetDialog(androidx.lifecycle.u1_2(activity, 8))
                    }
                } else {
                    val activity = target as InstructShortCutActivity
                    val bundle: Bundle = Bundle()
                    bundle.putAll(payload as Bundle)
                    activity.navigateTo(
                        "/deviceaboutlibrary/InstructSendActivity",
                        bundle,
                    )
                }
            }
        }
    }
    /**
     * Every opcode expects ReplayActivityV2 (ReplayActivity's is ReplayExportAction). A download
     * bean already held by the controller is reused, and only otherwise is an email export
     * requested.
     */
    fun exportTrackingToEmail(trackInfoBean: ExportTask) {
        // The when has only an else branch, so opcodes 19 and 20 behave identically here.
        when (opcode) {
            else -> {
                val replayV2Activity: ReplayActivityV2 = target as ReplayActivityV2
                @Suppress("UNCHECKED_CAST")
                val parameters: HashMap<String, String> = payload as HashMap<String, String>
                val replayV2Controller: ReplayController? = replayV2Activity.replayController
                val it: TrackDownloadBean? = replayV2Controller?.trackDownloadBean
                // A download bean already on the controller is handed to the task and proceeded
                // with, so no new export request is sent.
                if (it != null) {
                    trackInfoBean.trackDownloadBean = it
                    trackInfoBean.proceed()
                } else {
                    if (replayV2Controller != null) {
                        val emailBack2: String? = replayV2Controller.getEmail()
                        if (emailBack2 != null) {
                            // The email key is added only when both the controller and its email
                            // are non-null; otherwise the request goes out without it.
                            parameters.put("email", emailBack2)
                        }
                    }
                    // unitType becomes "1" when Shared.unitFlag is set and "0" otherwise, and
                    // zoneId is the id of the device's default time zone.
                    parameters.put("unitType", if (Shared.unitFlag) "1" else "0")
                    parameters.put("zoneId", TimeZone.getDefault().id)
                    val viewModel: DeviceAboutViewModel? = replayV2Activity.deviceAboutViewModel
                    // The response comes back through IndexedCallback(17) holding the task and the
                    // activity; with no view model, no request is sent and the task is never
                    // proceeded.
                    viewModel?.exportTracking2Email(replayV2Activity.exportSource, parameters, null, replayV2Activity, IndexedCallback(17, trackInfoBean, replayV2Activity))
                }
            }
        }
    }
    /**
     * Used for opcodes 6, 12 and 13. The scope argument is never read, and each branch returns the
     * disposable result for its effect.
     */
    fun invoke(scope: EffectScope): DisposableEffectResult {
        when (opcode) {
            6 -> {
                val layout = target as PopupLayout
                // The popup layout gets the captured position provider before j() is called, and
                // the result is a NoOpDisposable.
                layout.positionProvider = payload as PopupPositionProvider
                layout.j()
                return NoOpDisposable(2)
            }
            12 -> {
                val effectTarget = target as EffectTarget
                val entry = payload as androidx.navigation.j_2
                // Opcode 12 only pairs the effect target with the navigation entry in an
                // IndexedDisposable, for use when the effect is disposed.
                return IndexedDisposable(7, effectTarget, entry)
            }
            else -> {
                val list = payload as List<*>
                val entry = target as androidx.navigation.j_2
                // Opcode 13 builds an observer from the captured list and the entry and registers
                // it on the entry. The returned IndexedDisposable(8) keeps both so that disposal
                // can reach the same observer.
                val observer = androidx.core.view.o_2(2, list, entry)
                entry.h.a(observer)
                return IndexedDisposable(8, entry, observer)
            }
        }
    }
    /**
     * Opcode 0 places the captured Placeable at 0,0 with the zIndex from PlacementParams. Opcode 7
     * takes the else branch and places each measurable from the measurer's cached frames.
     */
    fun invoke(scope: PlacementScope) {
        when (opcode) {
            0 -> {
                PlacementScope.place(scope, target as Placeable, 0, 0, (payload as PlacementParams).zIndex, 4)
            }
            else -> {
                val measurer = target as Measurer
                val list = payload as List<*>
                @Suppress("UNCHECKED_CAST")
                val frameCache = measurer.frameCache as LinkedHashMap<Any?, Any?>
                // fill the frame cache once from the current widget tree
                if (frameCache.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    for (child in measurer.root.children as ArrayList<Widget>) {
                        val layoutTarget = child.layoutTarget
                        if (layoutTarget !is Measurable) {
                            continue
                        }
                        val frame: WidgetFrame = child.frame
                        val widget: Widget? = frame.widget
                        if (widget != null) {
                            // The frame's left and top are taken from the widget's current X and Y
                            // before the frame is cached.
                            frame.left = widget.getX()
                            frame.top = widget.getY()
                            widget.getRight()
                            widget.getBottom()
                            frame.updateAttributes(widget.frame)
                        }
                        frameCache.put(layoutTarget, WidgetFrame(frame))
                    }
                }
                for (index in 0 until list.size) {
                    val measurable = list[index] as Measurable
                    // A measurable with no cached frame ends this invoke, so it and every
                    // measurable after it in the list go unplaced in this pass.
                    val frame = frameCache[measurable] as WidgetFrame? ?: return
                    // no transform set: plain placement without a graphics layer
                    val isDefaultTransform = frame.pivotX.isNaN() && frame.pivotY.isNaN() && frame.rotationX.isNaN() &&
                        frame.rotationY.isNaN() && frame.rotationZ.isNaN() && frame.translationZ.isNaN() &&
                        frame.translationX.isNaN() && frame.translationY.isNaN() && frame.scaleX.isNaN() &&
                        frame.scaleY.isNaN() && frame.alpha.isNaN()
                    val placeables = measurer.placeables as LinkedHashMap<*, *>
                    // Here the position is packed into one offset through IntOffsets.pack(left,
                    // top) and placed with zIndex 0.
                    if (isDefaultTransform) {
                        val left = (frameCache[measurable] as WidgetFrame?)!!.left
                        val top = (frameCache[measurable] as WidgetFrame?)!!.top
                        // A measurable with a frame but no placeable is skipped, and the loop goes
                        // on with the next one.
                        val placeable = placeables[measurable] as Placeable?
                        if (placeable != null) {
                            PlacementScope.placeAt(placeable, IntOffsets.pack(left, top), 0.0f)
                        }
                    } else {
                        // The frame goes into a LayerBlock that applies its transform. zIndex
                        // comes from translationZ when that is set, so translationZ 4.0 gives
                        // zIndex 4.0, while NaN leaves it at 0.
                        val layerBlock = LayerBlock(frame, 16)
                        val left = (frameCache[measurable] as WidgetFrame?)!!.left
                        val top = (frameCache[measurable] as WidgetFrame?)!!.top
                        var zIndex = 0.0f
                        if (!frame.translationZ.isNaN()) {
                            zIndex = frame.translationZ
                        }
                        val placeable = placeables[measurable] as Placeable?
                        if (placeable != null) {
                            PlacementScope.placeWithLayer(placeable, left, top, zIndex, layerBlock)
                        }
                    }
                }
            }
        }
    }
    /**
     * Opcode 9 forwards a value only when it changes the LiveData. Opcode 10 reaches the else
     * branch and always sets the mapped value.
     */
    fun updateValue(value: Any?) {
        when (opcode) {
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as androidx.lifecycle.b1_2<Any?>
                val current = liveData.value
                val firstTime = payload as kotlin.jvm.internal.b0_2
                // only forward the first value and values that differ from the current one
                if (firstTime.a || current == null && value != null || current != null && current != value) {
                    firstTime.a = false
                    liveData.value = value
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as androidx.lifecycle.b1_2<Any?>).value = (payload as Function<Any?, Any?>).apply(value)
            }
        }
    }
    /**
     * This entry point casts p1 for its opcode and returns Unit, except for opcode 4, which
     * returns the TypefaceResult, and opcodes 6, 12 and 13, which return the disposable result.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                invoke(p1 as PlacementScope)
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val function = p1 as Function1<Any?, Unit>
                val context = target as FontResolveContext
                val adapter: PlatformFontAdapter = context.platformAdapter
                val request = payload as TypefaceRequest
                // The platform adapter is tried first and the fallback adapter only when it
                // returns null. If both return null, the call throws instead of returning null.
                var result: TypefaceResult? = adapter.resolve(request, context.loader, function, context.typefaceFactory)
                if (result == null) {
                    result = context.fallbackAdapter.resolve(request, context.loader, function, context.typefaceFactory)
                    if (result == null) {
                        throw IllegalStateException("Could not load font")
                    }
                }
                return result
            }
            5 -> {
                val result = p1 as TypefaceResult
                val holder = target as org.greenrobot.eventbus.i_2
                val lock = holder.b as SharedStore
                val request = payload as TypefaceRequest
                // The cache update is locked on the holder's SharedStore, so it runs one at a time
                // with other code that locks the same object. A cacheable result is stored under
                // its request, and any other result removes the entry for that request.
                synchronized(lock) {
                    if (result.cacheable) {
                        (holder.c as TypefaceCache).put(request, result)
                    } else {
                        (holder.c as TypefaceCache).remove(request)
                    }
                }
                return Unit
            }
            6 -> {
                return invoke(p1 as EffectScope)
            }
            7 -> {
                invoke(p1 as PlacementScope)
                return Unit
            }
            9 -> {
                updateValue(p1)
                return Unit
            }
            10 -> {
                updateValue(p1)
                return Unit
            }
            11 -> {
                // The animation fields come from a builder filled by
                // NavigationBlocks.animDefaults, and two further options fields are set to -1
                // before the pop-up decision is made.
                val options = p1 as androidx.navigation.f0_2
                val animBuilder = androidx.navigation.c_2()
                NavigationBlocks.animDefaults.invoke(animBuilder)
                val enterAnim = animBuilder.a
                val navOptions: androidx.navigation.d0_2 = options.a
                navOptions.a = enterAnim
                navOptions.b = animBuilder.b
                navOptions.c = -1
                navOptions.d = -1
                val destination = target as androidx.navigation.w_2
                // pop up to the start destination unless the current destination's parent lies in this graph's hierarchy
                var popUpToStart = false
                if (destination is androidx.navigation.y_2) {
                    val controller = payload as androidx.navigation.n_2
                    popUpToStart = true
                    // popUpToStart becomes true only for a y_2 destination, and it is cleared as
                    // soon as one element of this sequence equals the parent of the controller's
                    // e().
                    for (ancestor in androidx.navigation.u_2.c(destination)) {
                        if (ancestor == controller.e()?.parent) {
                            popUpToStart = false
                            break
                        }
                    }
                }
                if (popUpToStart) {
                    // If the controller has no graph, this throws with the setGraph message before
                    // any pop-up options are written.
                    val graph: androidx.navigation.y_2 = (payload as androidx.navigation.n_2).c
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()".toString())
                    // The generated sequence is walked to its last element, and that element's id
                    // becomes the pop-up target; an empty sequence throws NoSuchElementException
                    // instead.
                    val iterator = SequenceBuilders.generate(graph.a(graph.b, true), NavigationBlocks.startDestinationStep).iterator()
                    if (!iterator.hasNext()) {
                        throw NoSuchElementException("Sequence is empty.")
                    }
                    var last = iterator.next()
                    while (iterator.hasNext()) {
                        last = iterator.next()
                    }
                    val startDestinationId = (last as androidx.navigation.w_2).id
                    val popUpToDefaults = NavigationBlocks.popUpToDefaults
                    options.c = startDestinationId
                    options.d = false
                    // options.d is first set to false and then replaced by the value the
                    // popUpToDefaults builder produces.
                    val popUpToBuilder = androidx.navigation.q0_2()
                    popUpToDefaults.invoke(popUpToBuilder)
                    options.d = popUpToBuilder.a
                    options.e = popUpToBuilder.b
                }
                return Unit
            }
            12 -> {
                return invoke(p1 as EffectScope)
            }
            13 -> {
                return invoke(p1 as EffectScope)
            }
            14 -> {
                // Any Number is narrowed to a Long, and the callback is posted through
                // ValueRunnable to run on the activity's UI thread.
                val longValue = (p1 as Number).toLong()
                val activity = target as Activity
                @Suppress("UNCHECKED_CAST")
                val callback = payload as Function1<Long, Unit>
                activity.runOnUiThread(ValueRunnable(longValue, callback))
                return Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val reasons: List<CancelReasonBeans> = p1 as List<CancelReasonBeans>
                val dialog = target as CancelReasonDialog
                // The dialog's ids are cleared first, so they hold only the current reasons, in
                // list order.
                dialog.reasonIds.clear()
                for (next in reasons) {
                    dialog.reasonIds.add(next.id)
                }
                val stringBuilder: StringBuilder = StringBuilder()
                for (next2 in reasons) {
                    stringBuilder.append(next2.content)
                    stringBuilder.append("、")
                }
                // Each content is followed by the separator, and the last separator is then
                // removed: contents A and B give "A、B", and an empty list sets empty text.
                if (stringBuilder.endsWith("、")) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                (payload as ViewHolder).setText(R.id.reason, stringBuilder.toString())
                return Unit
            }
            16 -> {
                val view = target as LinearLayout
                val location = payload as IntArray
                val layoutParams = view.layoutParams as RelativeLayout.LayoutParams?
                if (layoutParams != null) {
                    // topMargin = dpToPx(40) + location[1] - measuredHeight. For example, with
                    // location[1] = 500, a height of 120 and 40dp = 120px, the margin is 500.
                    val offset: Int = location[1] - view.measuredHeight
                    layoutParams.topMargin = DisplayUtils.dpToPx(40.0f) + offset
                }
                view.layoutParams = layoutParams
                return Unit
            }
            17 -> {
                handlePasswordCheck(p1 as UserInfo?)
                return Unit
            }
            18 -> {
                handlePasswordCheck(p1 as UserInfo?)
                return Unit
            }
            19, 20 -> {
                val trackInfoBean: ExportTask = p1 as ExportTask
                exportTrackingToEmail(trackInfoBean)
                return Unit
            }
            21 -> {
                // The list holds the selected device id only when one exists. The switch screen
                // opens in single-select mode, with a launcher that may be null.
                val list: ArrayList<String> = ArrayList()
                val panel = target as DevicePanel
                val deviceId: String? = panel.selectedDeviceId
                if (deviceId != null) {
                    list.add(deviceId)
                }
                val context: Context = panel.context
                val bundle: Bundle = Bundle()
                bundle.putStringArrayList("data", list)
                bundle.putBoolean("isSingleSelect", true)
                val launcher = payload as androidx.activity.result.b_2?
                com.bumptech.glide.request.transition.a_2.j()
                RouterUtils.navigateForResult(context, "/deviceaboutlibrary/SwitchDeviceActivity", bundle, launcher)
                return Unit
            }
            22 -> {
                // The shared ShareDialog is created once and reused. Its source and listener are
                // set from the fragment before each show, and the content may be null.
                if (ShareDialog.instance == null) {
                    ShareDialog.instance = ShareDialog()
                }
                val shareDialog: ShareDialog? = ShareDialog.instance
                if (shareDialog != null) {
                    val fragment = target as MapFragment
                    val content = payload as String?
                    shareDialog.source = fragment.shareSource
                    shareDialog.listener = FragmentCallback(fragment, 20)
                    shareDialog.show(fragment.hostContext, content)
                }
                return Unit
            }
            23 -> {
                // A null location makes latitude!! throw, and the catch turns that into 0,0; any
                // failure of the conversion gives the same 0,0.
                val location: Location? = p1 as Location?
                val latitude: Double? = location?.latitude
                val longitude: Double? = location?.longitude
                // fall back to 0,0 when there is no location or the conversion fails
                val latLon: Pair<Double, Double> = try {
                    val dArr: DoubleArray = androidx.camera.core.impl.utils.executor.h_2.k1(latitude!!, longitude!!)
                    Pair(dArr[0], dArr[1])
                } catch (t: Exception) {
                    Pair(0.0, 0.0)
                }
                val store = SharedStore.getInstance()
                val cached = LatLngCommon(latLon)
                store.cachedLatLng = cached
                Log.e("TAG", "缓存大地坐标系==>" + cached)
                System.currentTimeMillis()
                val resultInterface = target as LocationResultInterface?
                if (resultInterface != null) {
                    // The listener is optional and gets its own LatLngCommon instance built from
                    // the same pair as the cached one.
                    resultInterface.locationResult(LatLngCommon(latLon), null)
                }
                Log.e("LocationUtils", (payload as LocationUtils).client.hashCode().toString() + "获取上一次的位置:" + location + " ")
                return Unit
            }
            24 -> {
                // The loading indicator is shown before the request. A null orderDetailId sends
                // empty parameters, and the result returns through RefundCallback(2).
                val fragment: RechargeRecordFragment = target as RechargeRecordFragment
                val orderDetailId: String? = payload as String?
                AppBaseFragment.showLoading(fragment)
                val viewModel: RenewalViewModel? = fragment.renewalViewModel
                if (viewModel != null) {
                    val parameters: HashMap<String, String> = HashMap()
                    if (orderDetailId != null) {
                        parameters.put("orderDetailId", orderDetailId)
                    }
                    viewModel.renewalRefund(parameters, null, fragment, RefundCallback(fragment, 2))
                }
                return Unit
            }
            25 -> {
                // Opcodes 25 to 28 are completion handlers that forward to invoke(Throwable?),
                // which branches on the opcode again.
                invoke(p1 as Throwable?)
                return Unit
            }
            26 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            27 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            28 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            else -> {
                // Every opcode not listed above ends here, casting target to EnumSerializer and p1
                // to DescriptorBuilder.
                val builder = p1 as DescriptorBuilder
                val values: Array<Enum<*>> = (target as EnumSerializer).values
                val serialName = payload as String?
                // one element descriptor per enum entry, named "<serialName>.<entry>"
                for (entry in values) {
                    val descriptor: Descriptor = Shared.buildDescriptor(serialName + "." + entry.name, DescriptorKinds.enumEntry, emptyArray<SerialDescriptor>())
                    DescriptorBuilder.addElement(builder, entry.name, descriptor)
                }
                return Unit
            }
        }
    }
    /**
     * The cause is never read. Opcode 25 removes the captured Runnable from the handler, opcodes
     * 26 and 27 unlock with the d of their payload, and any other opcode unlocks with the payload
     * itself.
     */
    fun invoke(cause: Throwable?) {
        when (opcode) {
            25 -> (target as HandlerDispatcher).handler.removeCallbacks(payload as Runnable?)
            26 -> (target as kotlinx.coroutines.sync.h_2).unlock((payload as kotlinx.coroutines.sync.b_2).d)
            27 -> (target as kotlinx.coroutines.sync.h_2).unlock((payload as kotlinx.coroutines.sync.c_2).d)
            else -> (target as kotlinx.coroutines.sync.h_2).unlock(payload)
        }
    }
}
