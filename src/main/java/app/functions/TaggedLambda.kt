/*
 * One-argument function whose behaviour is picked by the kind given at construction, with target
 * cast to whatever type that kind expects. invoke(Any?) handles some kinds inline and forwards the
 * rest to typed overloads for graphics layers, disposable effects, errors, booleans, strings and
 * plain values. Each overload switches on kind again, so a kind must be handled consistently in
 * both places. Kinds not listed in invoke(Any?) reach invoke(Boolean) and, through its fallback,
 * MineActivity.
 */
package app.functions

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.compose.BackStackEntryIdViewModel
import com.google.gson.Gson
import com.ww.commonlibrary.R
import com.ww.databaselibrary.entity.AlarmFilterBean
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment
import com.ww.ipcbaselibrary.interfaces.widget.VideoOperateView
import com.ww.minelibrary.AlarmEmailSettingActivity
import com.ww.minelibrary.MineActivity
import dialog.InputDialog
import app.compose.bridge.DisposeDelegate
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import listener.SwitchListener
import observer.ActivityObserver
import operate.OperateEvent
import types.ListType
import video.OperateController
import video.OperateViewHolder

/** One-argument function whose behaviour is selected by [kind]. */
class TaggedLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { acceptValue(p1); Unit }
        // Returns true when target has no c; otherwise returns the result of its canBeSaved check
        // for the value.
        1 -> { requireNotNull(p1); (target as w0.d_2).c?.canBeSaved(p1) ?: true }
        2 -> { acceptValue(p1); Unit }
        3 -> {
            p1 as c1.g_2
            requireNotNull(p1)
            // Landing on target itself yields false; any other node must have a c or the call
            // fails with the focus error, and only then do wb.u_2.B1 and the true result follow.
            if (p1 == target) false
            else {
                p1.c ?: error("Move focus landed at the root.")
                wb.u_2.B1(p1)
                true
            }
        }
        5 -> { invoke(p1 as GraphicsLayerScope); Unit }
        7 -> { drawContent(p1 as DrawScope); Unit }
        8 -> invoke(p1 as DisposableEffectScope)
        9 -> { invoke(p1 as Throwable?); Unit }
        11 -> {
            val scope = p1 as androidx.compose.ui.platform.b2_2
            val delegate = target as androidx.compose.ui.platform.b0_2
            if (scope.isValid) {
                val snapshotObserver = delegate.a.snapshotObserver
                snapshotObserver.a(scope, delegate.v, androidx.compose.ui.platform.a0_2(0, scope, delegate))
            }
            Unit
        }
        12 -> invoke(p1 as DisposableEffectScope)
        13 -> { acceptValue(p1); Unit }
        14 -> {
            p1 as SemanticsPropertyReceiver
            requireNotNull(p1)
            x1.r_2.d(p1, (target as x1.g_2).a)
            Unit
        }
        15 -> invoke(p1 as DisposableEffectScope)
        16 -> { invoke(p1 as GraphicsLayerScope); Unit }
        17 -> { acceptValue(p1); Unit }
        18 -> invoke(p1 as DisposableEffectScope)
        19 -> {
            // Restores a navigation controller from its saved state bundle.
            val bundle = p1 as Bundle
            val context = target as Context
            val controller: androidx.navigation.n_2 = androidx.navigation.b0_2(context)
            val navigators = controller.v
            navigators.a(w3.d_2())
            navigators.a(w3.g_2())
            // The class loader, taken from controller.a, must be set before the parcelable arrays
            // are read so their elements can be rebuilt.
            bundle.classLoader = controller.a.classLoader
            controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
            controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
            val backStackStates = controller.m
            backStackStates.clear()
            val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
            val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
            // Ids are paired by position only when both arrays exist: destIds [7, 9] with ids
            // ["x", "y"] maps 7 to "x" and 9 to "y".
            if (destIds != null && backStackIds != null) {
                destIds.forEachIndexed { index, id ->
                    controller.l.put(id, backStackIds[index])
                }
            }
            val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
            if (stateIds != null) {
                for (id in stateIds) {
                    // Each listed id has its own key, so id "x" is read from
                    // "...backStackStates:x", and an id whose array is absent is left out of the
                    // map.
                    val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                    if (parcelableArray != null) {
                        val states = ArrayDeque<androidx.navigation.k_2>(parcelableArray.size)
                        for (parcelable in parcelableArray.iterator()) {
                            states.addLast(parcelable as androidx.navigation.k_2)
                        }
                        backStackStates.put(id, states)
                    }
                }
            }
            controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
            controller
        }
        20 -> invoke(p1 as DisposableEffectScope)
        21 -> { invoke(p1 as Throwable?); Unit }
        22 -> { invoke(p1 as Boolean); Unit }
        23 -> { invoke(p1 as String?); Unit }
        24 -> {
            val bean = p1 as AlarmFilterBean?
            var list: List<String>? = null
            // Any exception, including a parse failure, is printed and leaves the fragment's
            // filter types as they were.
            try {
                val content = bean?.content
                com.bumptech.glide.request.transition.a_2.n()
                val type = ListType(arrayOf<Type>(String::class.java), 1)
                val gson: Gson? = w3.k_2.p
                // With no Gson instance, or content that parses to null, list stays null and the
                // filters are not touched; otherwise the parsed list replaces them rather than
                // extending them.
                if (gson != null) {
                    list = gson.fromJson<List<String>>(content, type)
                }
                if (list != null) {
                    val fragment = target as AlarmMessageListFragment
                    fragment.filterTypes.clear()
                    fragment.filterTypes.addAll(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }
        25 -> {
            p1 as OperateEvent
            requireNotNull(p1)
            (target as OperateController).operateConsumer?.accept(p1)
            Unit
        }
        26 -> {
            // Fills the holder with the talk, record, operate and screenshot views looked up in
            // the VideoOperateView's holder.
            p1 as OperateViewHolder
            requireNotNull(p1)
            (target as VideoOperateView).let { view ->
                p1.talkView = view.holder.getView(com.ww.ipcbaselibrary.R.id.operation_talk)
                p1.recordView = view.holder.getView(com.ww.ipcbaselibrary.R.id.operation_record)
                p1.operateView = view.holder.getView(com.ww.ipcbaselibrary.R.id.operation_operate)
                p1.screenShotView = view.holder.getView(com.ww.ipcbaselibrary.R.id.operation_screen_shot)
            }
            Unit
        }
        28 -> { invoke(p1 as String?); Unit }
        else -> { invoke(p1 as Boolean); Unit }
    }

    fun drawContent(drawScope: DrawScope) {
        (target as i1.f0_2).b.a(drawScope)
    }

    /**
     * Each effect kind wraps target in a DisposeDelegate with its own code. Kind 15 and the
     * fallback kinds also act on target first, so show() and the u and t() calls run when the
     * effect starts, not when it is disposed.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        8  -> DisposeDelegate(target as Composition, 6)
        12 -> DisposeDelegate(target as androidx.compose.ui.platform.a1_2, 8)
        15 -> DisposeDelegate((target as m2.s_2).apply { show() }, 9)
        18 -> DisposeDelegate(target as BackStackEntryIdViewModel, 11)
        else -> DisposeDelegate((target as androidx.navigation.b0_2).apply { u = true; t() }, 12)
    }

    fun invoke(scope: GraphicsLayerScope) {
        val target = target
        when (kind) {
            // Kind 5 copies every stored layer property and always clears the render effect to
            // null.
            5 -> {
                val layer = target as e1.l0
                scope.scaleX = layer.c
                scope.scaleY = layer.d
                scope.alpha = layer.e
                scope.translationX = layer.f
                scope.translationY = layer.g
                scope.shadowElevation = layer.h
                scope.rotationX = layer.i
                scope.rotationY = layer.j
                scope.rotationZ = layer.k
                scope.cameraDistance = layer.l
                scope.transformOrigin = layer.m
                scope.shape = layer.n
                scope.clip = layer.o
                scope.renderEffect = null
                scope.ambientShadowColor = layer.p
                scope.spotShadowColor = layer.q
            }
            else -> {
                target as r2.f_2
                // In the other kind a NaN field means unset and leaves the scope's value alone. If
                // either origin coordinate is set, the missing one becomes 0.5: d NaN and e 0.2
                // give an origin built from (0.5, 0.2).
                if (!target.d.isNaN() || !target.e.isNaN()) {
                    scope.transformOrigin = hc.n_2.h(
                        if (target.d.isNaN()) 0.5f else target.d,
                        if (target.e.isNaN()) 0.5f else target.e
                    )
                }
                if (!target.f.isNaN()) scope.rotationX = target.f
                if (!target.g.isNaN()) scope.rotationY = target.g
                if (!target.h.isNaN()) scope.rotationZ = target.h

                if (!target.i.isNaN()) scope.translationX = target.i
                if (!target.j.isNaN()) scope.translationY = target.j
                if (!target.k.isNaN()) scope.shadowElevation = target.k

                // Scales are set as a pair, with 1 for the missing axis, so l 2 with m NaN gives
                // scaleX 2 and scaleY 1.
                if (!target.l.isNaN() || !target.m.isNaN()) {
                    scope.scaleX = if (target.l.isNaN()) 1f else target.l
                    scope.scaleY = if (target.m.isNaN()) 1f else target.m
                }

                if (!target.n.isNaN()) scope.alpha = target.n
            }
        }
    }

    fun invoke(checked: Boolean) {
        // Every kind but 22 treats the flag as a switch state on MineActivity, true calling
        // onSwitchOn and false onSwitchOff.
        when (kind) {
            22 -> target as SwitchListener
            else -> if (checked) (target as MineActivity).onSwitchOn() else (target as MineActivity).onSwitchOff()
        }
    }

    fun invoke(e: Throwable?) {
        when (kind) {
            // Kind 9 cancels c with the error and then clears it, so a later call finds nothing to
            // cancel.
            9 -> (target as p1.y_2).let {
                it.c?.cancel(e)
                it.c = null
            }
            else -> (target as k4.l_2).let {
                // A null error means normal completion and requires b to be done already. A
                // CancellationException cancels b. Any other error hands its cause, or the error
                // itself when there is none, to b.i.
                if (e == null) {
                    require(it.b.isDone)
                } else if (e is CancellationException) {
                    it.b.cancel(true)
                } else {
                    it.b.i(e.cause ?: e)
                }
            }
        }
    }

    fun invoke(v: String?) {
        when (kind) {
            // The sure button is enabled only for non-empty text, so null or "" disables it;
            // nothing happens when the dialog or button is absent.
            23 -> ((target as androidx.appcompat.app.d1_2).c as InputDialog?)?.findViewById<View>(R.id.sure)?.let { view ->
                view.isEnabled = !(v.isNullOrEmpty())
            }
            else -> (target as AlarmEmailSettingActivity).let { activity ->
                activity.loginViewModel?.sendCodeOverSea(HashMap<String, String>().apply {
                    // The email entry is left out when v is null, while type is always sent as
                    // "4"; the result is observed only when the view model and its returned data
                    // exist.
                    if (v != null) put("email", v)
                    put("type", "4")
                })?.observe(activity, ActivityObserver(activity, 1))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun acceptValue(a: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 adds to a set, so a value already present is not stored twice.
                requireNotNull(a)
                (target as MutableSet<Any>).add(a)
            }
            2 -> {
                requireNotNull(a)
                val observer = target as x0.y_2
                // Nothing is recorded when f is set. Otherwise g and g's d must be non-null, and
                // the write happens while holding the lock on observer.d.
                if (!observer.f) {
                    synchronized(observer.d) {
                        val scopeMap = observer.g!!
                        scopeMap.b.a(a, scopeMap.d!!)
                    }
                }
            }
            13 -> {
                // trySend does not suspend; when the channel cannot take the signal, the result is
                // ignored and the signal is dropped.
                requireNotNull(a)
                (target as Channel<Unit>).trySend(Unit)
            }
            else -> (target as androidx.lifecycle.b1_2<Any?>).setValue(a)
        }
    }
}
