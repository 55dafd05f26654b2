/*
 * Runs one of many unrelated one-argument behaviours, chosen by the integer kind and fed by the
 * three captured values primary, secondary and tertiary, each cast to whatever type that kind
 * needs. invoke(Any?) is the entry point. It handles some kinds inline and casts the argument
 * before forwarding the rest to the typed invoke overloads, to runKeyCommand or to showGuide. The
 * captured references are fixed at construction, so a kind must be paired with values of matching
 * types; a mismatch shows up as a ClassCastException on the first call. Kinds 0, 1, 13, 14, 17
 * return a DisposableEffectResult, kind 16 returns a back stack entry or null, and all others
 * return Unit.
 */
package app.compose.bridge

import actions.ViewAction
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.camera2.internal.u_2
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import callbacks.GlobalLayoutCallback
import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.ww.commonlibrary.R
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.widget.GuideLayout
import com.ww.instructlibrary.bean.InstructRuleBean
import com.ww.instructlibrary.bean.InstructSelectRuleBean
import com.ww.instructlibrary.v3.view.InstructSendView
import com.ww.mainlibrary.MapFragment
import com.ww.renewlibrary.RenewMealChooseActivity
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import guide.GuideHelper
import i0.f2_2
import i0.q0_2
import i0.u1_2
import i0.v1_2
import j0.b0_2
import k0.w0_2
import k0.x0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import listeners.CallbackClickListener
import org.greenrobot.eventbus.i_2
import utils.dp2px
import ui.observers.a_2
import app.device.ui.t_2
import x0.s_2
import app.coroutines.a0_2
import app.coroutines.e_2
import app.coroutines.f0_2
import app.coroutines.h0_2
import app.coroutines.m1_2

/**
 * Shared lambda body for several call sites; [kind] selects which one runs.
 */
class ResultHolder(
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kinds 2, 15 and any kind not listed fall to the final else branch. Every branch casts p1
     * itself, so the caller must pass the argument type its kind expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The typed overload's DisposableEffectResult is returned as is, so the effect can
            // later run its dispose step.
            0, 1, 13, 14, 17 -> return invoke(p1 as DisposableEffectScope)
            3 -> {
                p1 as GraphicsLayerScope
                // The alpha, scale and transform origin states are read at the time the layer
                // block runs, so each call picks up their latest values.
                val p2 = primary as State<Float>
                p1.alpha = p2.value

                // One state feeds both axes, so the scaling from this kind is always uniform.
                val p3 = secondary as State<Float>
                p1.scaleX = p3.value
                p1.scaleY = p3.value
                p1.transformOrigin = (tertiary as State<TransformOrigin>).value
            }
            // Any Number is accepted and widened or truncated to Long. Kind 4 treats it as a frame
            // time in nanoseconds, and kind 21 treats it as a value to store.
            4, 21 -> invoke((p1 as Number).toLong())
            5 -> {
                val scope = p1 as AnimationScope<Float, AnimationVector1D>
                val lastValue = primary as Ref.FloatRef
                // Only the change since the previous frame is scrolled. For example, with a last
                // value of 10 and a current value of 25, delta is 15.
                val delta = scope.value - lastValue.element
                val consumed = (secondary as ScrollScope).scrollBy(delta)
                lastValue.element = scope.value
                (tertiary as Ref.FloatRef).element = scope.velocity
                // A gap over half a pixel means the scroll could not take the whole step, for
                // example when delta is 15 but only 12 is consumed. The animation is then stopped
                // rather than pushing against the edge. The velocity was already saved in tertiary
                // for the caller.
                if (abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }
            }
            // Kinds 6, 7 and 8 are layout placement blocks; see the PlacementScope overload.
            6, 7, 8 -> invoke(p1 as Placeable.PlacementScope)
            9 -> {
                // The full TextFieldValue, including selection and composition, is always written
                // back to the state holder.
                val newTextFieldValueState = p1 as TextFieldValue
                (secondary as MutableState<TextFieldValue>).value = newTextFieldValueState
                val lastTextValue = tertiary as MutableState<String>
                val text = newTextFieldValueState.annotatedString.text
                // The text callback fires only when the plain string differs from the last one
                // seen. A change that only moves the cursor from 2 to 4 in "abcd" updates state
                // but does not call primary.
                val stringChangedSinceLastInvocation = lastTextValue.value != text
                lastTextValue.value = text
                if (stringChangedSinceLastInvocation) {
                    (primary as (String) -> Unit).invoke(text)
                }
            }
            10 -> {
                val scope = p1 as DrawScope
                val state = primary as f2_2
                // When c() returns null, nothing is drawn at all, neither the highlight nor the x0
                // call.
                val layoutResult = state.c()
                if (layoutResult != null) {
                    val value = secondary as TextFieldValue
                    val offsetMapping = tertiary as OffsetMapping
                    val canvas = scope.drawContext.canvas
                    val textLayoutResult = layoutResult.a
                    val selectionPaint = state.q
                    val selection = value.selection
                    if (!selection.collapsed) {
                        // Selection bounds are in original-text offsets and must be mapped into
                        // the transformed text before drawing. A collapsed selection, or bounds
                        // that map to the same offset, draws no highlight.
                        val start = offsetMapping.originalToTransformed(selection.min)
                        val end = offsetMapping.originalToTransformed(selection.max)
                        if (start != end) {
                            canvas.drawPath(textLayoutResult.multiParagraph.getPathForRange(start, end), selectionPaint)
                        }
                    }
                    // The highlight path is drawn first, so anything x0 paints on the canvas lands
                    // on top of it.
                    androidx.camera.core.impl.utils.executor.h_2.x0(canvas, textLayoutResult)
                }
            }
            // Kind 11 runs a text-editing key command; the command itself comes from primary
            // inside runKeyCommand.
            11 -> runKeyCommand(p1 as b0_2)
            12 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.paneTitle = primary as String
                val drawerState = secondary as w0_2
                // The dismiss semantics action is added only while the drawer value equals
                // x0_2.Open. A closed pane exposes only its title.
                if ((drawerState.a.d() as x0_2) == x0_2.Open) {
                    receiver.dismiss(action = e_2(5, drawerState, tertiary as CoroutineScope))
                }
            }
            16 -> {
                val backStackEntry = p1 as NavBackStackEntry
                // A destination that is not a NavDestination, or is missing, yields a null result
                // without calling the navigator.
                val destination = backStackEntry.destination as? NavDestination
                var result: NavBackStackEntry? = null
                if (destination != null) {
                    val navigator = primary as Navigator<NavDestination>
                    val navOptions = secondary as NavOptions?
                    val extras = tertiary as Navigator.Extras?
                    val arguments = backStackEntry.arguments
                    val navigated = navigator.navigate(destination, arguments, navOptions, extras)
                    if (navigated != null) {
                        // If the navigator lands on the same destination, the incoming entry is
                        // reused. Otherwise a new entry is created for the destination it
                        // returned, with the arguments merged with that destination's defaults. A
                        // null navigate result leaves result null.
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            navigator.state.createBackStackEntry(navigated, navigated.addInDefaultArgs(arguments))
                        }
                    }
                }
                return result
            }
            // Both guide kinds receive a View argument; showGuide then branches on kind.
            18, 19 -> showGuide(p1 as View)
            20 -> {
                // Kind 20 forwards the picked item, the list it came from and the adapter to
                // InstructSendView.onSelectItem.
                InstructSendView.onSelectItem(
                    primary as InstructSendView,
                    p1 as DialogCommonSelectBean,
                    secondary as ArrayList<DialogCommonSelectBean>,
                    tertiary as AppCommonMultiAdapter
                )
            }
            22 -> {
                // Every item equal to selected gets isChecked 1 and all others get 0. When
                // selected is null, every item ends up unchecked.
                val it = primary as List<InstructSelectRuleBean>
                val selected = tertiary as InstructSelectRuleBean?
                val mIAppCommonMultiAdapter = secondary as RecyclerView.Adapter<*>

                for (i in it) {
                    if (i == selected) {
                        i.isChecked = 1
                    } else {
                        i.isChecked = 0
                    }
                }
                // A full data-set refresh is used, since any number of rows may have changed their
                // check state.
                mIAppCommonMultiAdapter.notifyDataSetChanged()
            }
            23 -> {
                (primary as MapFragment).wifiPowerDialog = null
                Log.e("TAG", "showShortDebug: ==> 关闭")
                val loginName = secondary as String
                // The work runs on a new plain Thread, so this branch returns without waiting for
                // it to finish.
                Thread(u_2(loginName, "TYPE_USER_WIFI_POWER_DIALOG", tertiary as String?, "1", 10)).start()
            }
            // Kinds 24 and 25 receive an Int; see the Int overload.
            24, 25 -> invoke((p1 as Number).toInt())
            else -> {
                val function = primary as (Any?) -> Unit
                val context = tertiary as CoroutineContext
                // The callback runs with secondary as its argument. A non-null exception returned
                // from the catching call is reported through handleCoroutineException for the
                // captured context instead of being thrown here.
                function.callUndeliveredElementCatchingException(secondary, null)?.let {
                    handleCoroutineException(context, it)
                }
            }
        }

        // Every branch that does not return early returns Unit.
        return Unit
    }

    /**
     * Runs the text field key command given by [primary] on the prepared selection.
     */
    private fun runKeyCommand(preparedSelection: b0_2) {
        val layoutProxy = preparedSelection.i
        val layoutResult = preparedSelection.c
        val text = preparedSelection.g
        val selectionState = preparedSelection.e
        // The ordinal of the command in primary picks the action. Ordinals 0 to 46 are handled,
        // and any other ordinal does nothing.
        when ((primary as q0_2).ordinal) {
            0 -> {
                // Clearing selectionState.a happens even for empty text. All cursor changes below
                // are skipped when the text is empty.
                selectionState.a = null
                if (text.text.length > 0) {
                    // A collapsed cursor is moved by m1_2.s. An existing selection is collapsed to
                    // one end, chosen by f(). For a selection 3..8, the cursor ends at 3 if f() is
                    // true and at 8 otherwise.
                    if (preparedSelection.f.collapsed) {
                        m1_2.s.invoke(preparedSelection)
                    } else if (preparedSelection.f()) {
                        val min = preparedSelection.f.min
                        preparedSelection.y(min, min)
                    } else {
                        val max = preparedSelection.f.max
                        preparedSelection.y(max, max)
                    }
                }
            }
            // Mirrors ordinal 0: it uses m1_2.t for a collapsed cursor and collapses a selection
            // to the opposite end.
            1 -> {
                selectionState.a = null
                if (text.text.length > 0) {
                    if (preparedSelection.f.collapsed) {
                        m1_2.t.invoke(preparedSelection)
                    } else if (preparedSelection.f()) {
                        val max = preparedSelection.f.max
                        preparedSelection.y(max, max)
                    } else {
                        val min = preparedSelection.f.min
                        preparedSelection.y(min, min)
                    }
                }
            }
            // Ordinals 2 to 9 delegate straight to preparedSelection, with no empty-text check
            // here.
            2 -> preparedSelection.r()
            3 -> preparedSelection.j()
            4 -> preparedSelection.l()
            5 -> preparedSelection.o()
            6 -> preparedSelection.w()
            7 -> preparedSelection.t()
            8 -> preparedSelection.u()
            9 -> preparedSelection.v()
            // Ordinals 10 to 13 move the cursor one step back (-1) or forward (1). Ordinals 10 and
            // 11 use the layout result through g, and 12 and 13 use the layout proxy through h.
            // Nothing moves when the text is empty or the needed layout is null.
            10 -> if (text.text.length > 0 && layoutResult != null) {
                val offset = preparedSelection.g(layoutResult, -1)
                preparedSelection.y(offset, offset)
            }
            11 -> if (text.text.length > 0 && layoutResult != null) {
                val offset = preparedSelection.g(layoutResult, 1)
                preparedSelection.y(offset, offset)
            }
            12 -> if (text.text.length > 0 && layoutProxy != null) {
                val offset = preparedSelection.h(layoutProxy, -1)
                preparedSelection.y(offset, offset)
            }
            13 -> if (text.text.length > 0 && layoutProxy != null) {
                val offset = preparedSelection.h(layoutProxy, 1)
                preparedSelection.y(offset, offset)
            }
            // Places a collapsed cursor at offset 0.
            14 -> {
                selectionState.a = null
                if (text.text.length > 0) {
                    preparedSelection.y(0, 0)
                }
            }
            15 -> preparedSelection.s()
            // Ordinals 16 to 18 act on secondary's b and leave the selection untouched.
            16 -> (secondary as v1_2).b.d(false)
            17 -> (secondary as v1_2).b.l()
            18 -> (secondary as v1_2).b.f()
            // Ordinals 19 to 24 build commands through a(); a null result sends nothing to
            // secondary.
            19 -> preparedSelection.a(m1_2.u)?.let { (secondary as v1_2).a(it) }
            20 -> preparedSelection.a(m1_2.v)?.let { (secondary as v1_2).a(it) }
            21 -> preparedSelection.a(m1_2.w)?.let { (secondary as v1_2).a(it) }
            22 -> preparedSelection.a(m1_2.x)?.let { (secondary as v1_2).a(it) }
            23 -> preparedSelection.a(m1_2.y)?.let { (secondary as v1_2).a(it) }
            24 -> preparedSelection.a(u1_2.b)?.let { (secondary as v1_2).a(it) }
            // Selects all text. For "hello" the selection becomes 0..5.
            25 -> {
                selectionState.a = null
                if (text.text.length > 0) {
                    preparedSelection.y(0, text.text.length)
                }
            }
            // Ordinals 26 to 41 repeat a movement and then call x(). For example, 28 to 31 match
            // 10 to 13, 32 matches 14, 33 matches 15, and 34 to 41 match 3, 2, 4, 5, 6, 7, 8, 9.
            26 -> {
                preparedSelection.i()
                preparedSelection.x()
            }
            27 -> {
                preparedSelection.q()
                preparedSelection.x()
            }
            // x() runs even when the movement was skipped because the text is empty or the layout
            // is null.
            28 -> {
                if (text.text.length > 0 && layoutResult != null) {
                    val offset = preparedSelection.g(layoutResult, -1)
                    preparedSelection.y(offset, offset)
                }
                preparedSelection.x()
            }
            29 -> {
                if (text.text.length > 0 && layoutResult != null) {
                    val offset = preparedSelection.g(layoutResult, 1)
                    preparedSelection.y(offset, offset)
                }
                preparedSelection.x()
            }
            30 -> {
                if (text.text.length > 0 && layoutProxy != null) {
                    val offset = preparedSelection.h(layoutProxy, -1)
                    preparedSelection.y(offset, offset)
                }
                preparedSelection.x()
            }
            31 -> {
                if (text.text.length > 0 && layoutProxy != null) {
                    val offset = preparedSelection.h(layoutProxy, 1)
                    preparedSelection.y(offset, offset)
                }
                preparedSelection.x()
            }
            32 -> {
                selectionState.a = null
                if (text.text.length > 0) {
                    preparedSelection.y(0, 0)
                }
                preparedSelection.x()
            }
            33 -> {
                preparedSelection.s()
                preparedSelection.x()
            }
            34 -> {
                preparedSelection.j()
                preparedSelection.x()
            }
            35 -> {
                preparedSelection.r()
                preparedSelection.x()
            }
            36 -> {
                preparedSelection.l()
                preparedSelection.x()
            }
            37 -> {
                preparedSelection.o()
                preparedSelection.x()
            }
            38 -> {
                preparedSelection.w()
                preparedSelection.x()
            }
            39 -> {
                preparedSelection.t()
                preparedSelection.x()
            }
            40 -> {
                preparedSelection.u()
                preparedSelection.x()
            }
            41 -> {
                preparedSelection.v()
                preparedSelection.x()
            }
            42 -> {
                selectionState.a = null
                if (text.text.length > 0) {
                    // Uses the selection end, not its max. A reversed selection with start 8 and
                    // end 3 collapses to 3.
                    val end = preparedSelection.f.end
                    preparedSelection.y(end, end)
                }
            }
            43 -> {
                val keyInput = secondary as v1_2
                // Newline, and tab in ordinal 44, are committed with a new cursor position of 1,
                // which places the cursor after the inserted character. When keyInput.e is set,
                // nothing is inserted and the flag in tertiary is cleared instead.
                if (!keyInput.e) {
                    keyInput.a(listOf(CommitTextCommand("\n", 1)))
                } else {
                    (tertiary as Ref.BooleanRef).element = false
                }
            }
            44 -> {
                val keyInput = secondary as v1_2
                if (!keyInput.e) {
                    keyInput.a(listOf(CommitTextCommand("\t", 1)))
                } else {
                    (tertiary as Ref.BooleanRef).element = false
                }
            }
            45 -> {
                // undo
                val keyInput = secondary as v1_2
                // Before undoing, the current text and selection are passed to the manager's a().
                keyInput.h?.a(preparedSelection.h.copy(annotatedString = text, selection = preparedSelection.f))
                val undoManager = keyInput.h
                if (undoManager != null) {
                    var restored: TextFieldValue? = null
                    // Undo needs both a head entry and a successor, so the last remaining entry is
                    // never popped. The head moves to that successor, and d drops by the popped
                    // entry's text length. The popped value is pushed onto the c list, and the
                    // successor's value is restored. For example, popping "abc" lowers d by 3 and
                    // restores the previous value, such as "ab".
                    val undoEntry = undoManager.b
                    if (undoEntry != null) {
                        val nextEntry = undoEntry.b as i_2?
                        if (nextEntry != null) {
                            undoManager.b = nextEntry
                            undoManager.d -= (undoEntry.c as TextFieldValue).annotatedString.text.length
                            undoManager.c = i_2(undoManager.c, undoEntry.c as TextFieldValue)
                            restored = nextEntry.c as TextFieldValue
                        }
                    }
                    if (restored != null) {
                        keyInput.j.invoke(restored)
                    }
                }
            }
            46 -> {
                // redo
                val keyInput = secondary as v1_2
                // Redo reverses one undo step. It pops the head of c, pushes its value onto b,
                // adds its text length to d and restores it. Unlike undo, it does not record the
                // current value first.
                val undoManager = keyInput.h
                if (undoManager != null) {
                    var restored: TextFieldValue? = null
                    val redoEntry = undoManager.c
                    if (redoEntry != null) {
                        // Removing the redo entry before pushing it back onto b keeps each value
                        // in only one of the two lists.
                        undoManager.c = redoEntry.b as i_2?
                        undoManager.b = i_2(undoManager.b, redoEntry.c as TextFieldValue)
                        undoManager.d = (redoEntry.c as TextFieldValue).annotatedString.text.length + undoManager.d
                        restored = redoEntry.c as TextFieldValue
                    }
                    if (restored != null) {
                        keyInput.j.invoke(restored)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Kind 4 advances a set of animations using p1 as the frame time in nanoseconds. Kind 21
     * treats p1 as a value to store.
     */
    fun invoke(p1: Long) {
        when (kind) {
            4 -> {
                val transition = primary as f0_2
                val scaleRef = secondary as Ref.FloatRef
                val scope = tertiary as CoroutineScope
                // A start time of Long.MIN_VALUE, or a change in the coroutine context's duration
                // scale, restarts timing from this frame. Each animation is then flagged through h
                // to rebase its own offset.
                val animations = transition.a
                // restart whenever the duration scale changes
                if (transition.c == Long.MIN_VALUE ||
                    scaleRef.element != scope.coroutineContext.durationScale
                ) {
                    transition.c = p1
                    animations.forEach { (it as a0_2).h = true }
                    scaleRef.element = scope.coroutineContext.durationScale
                }
                // With a duration scale of 0, each animation jumps to f.d and is flagged through
                // h. In this case d is left unchanged.
                if (scaleRef.element == 0.0f) {
                    // finish right away
                    animations.forEach {
                        val animationState = it as a0_2
                        animationState.e.value = animationState.f.d
                        animationState.h = true
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, a start of 1_000_000, a
                    // frame of 3_000_000 and a scale of 2 give 1_000_000 ns of play time.
                    val playTimeNanos = ((p1 - transition.c) / scaleRef.element).toLong()
                    var allFinished = true
                    animations.forEach {
                        val animationState = it as a0_2
                        if (!animationState.g) {
                            animationState.j.b.value = false
                            // A flagged animation records the current play time as its offset i,
                            // so its own play time starts at 0 on this frame.
                            if (animationState.h) {
                                animationState.h = false
                                animationState.i = playTimeNanos
                            }
                            val playTime = playTimeNanos - animationState.i
                            animationState.e.value = animationState.f.getValueFromNanos(playTime)
                            // The value and g come from f at the animation's own play time. Any
                            // animation whose g stays false keeps allFinished false.
                            animationState.g = y.i_2.a(animationState.f, playTime)
                        }
                        if (!animationState.g) {
                            allFinished = false
                        }
                    }
                    // d ends up true while at least one animation is still running.
                    transition.d.value = !allFinished
                }
            }
            else -> {
                val mItemView = primary as InstructSendView
                val data = secondary as InstructRuleBean
                val mIAppCommonMultiAdapter = tertiary as AppCommonMultiAdapter

                // Only positive values are stored and trigger an adapter refresh; zero and
                // negative values are ignored.
                if (p1 > 0) {
                    data.setValueLong(p1)
                    mIAppCommonMultiAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Argument 0 computes the price string. Argument 2 first clears the flag and then computes the
     * same string. Any other argument leaves stringData null.
     */
    fun invoke(p1: Int) {
        var stringData: String? = null
        val flagRef = secondary as Ref.BooleanRef
        // A null product or price becomes the four-letter string "null", because toString is
        // called on a nullable Int.
        if (p1 == 0) {
            val product = primary as CountryPrices?
            stringData = (product?.getCurrentPrice()?.toInt()).toString()
        } else if (p1 == 2) {
            flagRef.element = false
            val product = primary as CountryPrices?
            stringData = (product?.getCurrentPrice()?.toInt()).toString()
        }

        // Kind 24 updates a RenewMealChooseActivity, and kind 25 updates a RechargeCloudFragment.
        // Both receive the flag after any clearing above.
        when (kind) {
            24 -> {
                val mRechargeCloudFragment = tertiary as RenewMealChooseActivity
                mRechargeCloudFragment.updatePrice(stringData, flagRef.element)
            }
            else -> {
                val fragment = tertiary as RechargeCloudFragment
                fragment.updatePrice(stringData, flagRef.element)
            }
        }
    }

    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                // The callback is tied to the owner's lifecycle. The returned DisposeAction holds
                // the callback for the dispose step.
                val dispatcher = primary as OnBackPressedDispatcher
                val owner = secondary as LifecycleOwner
                val callback = tertiary as OnBackPressedCallback
                dispatcher.addCallback(owner, callback)
                return DisposeAction(callback, 1)
            }
            // Kind 1 delegates entirely to x.h_2 with all three captured values.
            1 -> return x.h_2(primary as s_2, secondary, tertiary as t_2)
            13 -> {
                // The LiveData is observed with an a_2 observer over the MutableState. The same
                // LiveData and observer are handed to h0_2, so the dispose step can reach both.
                val observer = a_2(tertiary as MutableState<*>, 0)
                val liveData = primary as LiveData<Any?>
                liveData.observe(secondary as LifecycleOwner, observer)
                return h0_2(6, liveData, observer)
            }
            14 -> {
                val holder = primary as w0.d_2
                // A key already present in b throws IllegalArgumentException. Otherwise the key is
                // moved from a into b with tertiary as its value.
                require(!holder.b.containsKey(secondary)) { "Key $secondary was used multiple times " }
                holder.a.remove(secondary)
                val registryHolder = tertiary as w0.c_2
                holder.b.put(secondary, registryHolder)
                return x.h_2(registryHolder, holder, secondary)
            }
            else -> {
                val isInitial = primary as MutableState<Boolean>
                // Only the first run marks every current back stack entry's transition complete.
                // The flag is then reset, so later runs skip this loop.
                if (isInitial.value) {
                    val entries = (secondary as State<List<NavBackStackEntry>>).value
                    val navigator = tertiary as w3.d_2
                    for (entry in entries) {
                        navigator.state.markTransitionComplete(entry)
                    }
                    isInitial.value = false
                }
                // Kind 17 and any other unlisted kind reaching this overload return h0_2 with the
                // entries state and the navigator.
                return h0_2(9, secondary as State<*>, tertiary as w3.d_2)
            }
        }
    }

    fun invoke(p1: Placeable.PlacementScope) {
        when (kind) {
            6 -> {
                // The offset is computed from the measure scope each time placement runs. Flag d
                // chooses placeRelativeWithLayer, which mirrors x in right-to-left layouts, over
                // placeWithLayer.
                val modifier = primary as l0
                val offset = modifier.c.invoke(secondary as MeasureScope) as IntOffset
                val placeable = tertiary as Placeable
                with(p1) {
                    if (modifier.d) {
                        placeable.placeRelativeWithLayer(offset.x, offset.y)
                    } else {
                        placeable.placeWithLayer(offset.x, offset.y)
                    }
                }
            }
            7 -> {
                val modifier = primary as n0_2
                val placeable = secondary as Placeable
                val density = tertiary as MeasureScope
                with(density) {
                    with(p1) {
                        // Kind 7 converts c and d to pixels in the measure scope's density. Flag g
                        // chooses relative placement, which mirrors in right-to-left layouts.
                        if (modifier.g) {
                            placeable.placeRelative(modifier.c.roundToPx(), modifier.d.roundToPx())
                        } else {
                            placeable.place(modifier.c.roundToPx(), modifier.d.roundToPx())
                        }
                    }
                }
            }
            else -> {
                val placeable = primary as Placeable
                val scope = secondary as MeasureScope
                val modifier = tertiary as p0_2
                with(scope) {
                    with(p1) {
                        // Kind 8 places the child inset by the start-side padding for the current
                        // layout direction and by the top padding.
                        placeable.place(
                            modifier.c.calculateLeftPadding(scope.layoutDirection).roundToPx(),
                            modifier.c.calculateTopPadding().roundToPx()
                        )
                    }
                }
            }
        }
    }

    /**
     * 显示新手引导
     */
    fun showGuide(mRootView: View) {
        when (kind) {
            18 -> {
                val layout_items = primary as LinearLayout
                val guide_finger_location = secondary as IntArray
                val mRootView = tertiary as View?

                val params = layout_items.layoutParams as RelativeLayout.LayoutParams?
                if (params != null) {
                    // The top margin is derived from the finger's screen y. For example, with a y
                    // of 800, an item height of 200, a root height of 100 and dp2px(30) equal to
                    // 90, the margin is 800 - 200 + 50 + 45 = 695.
                    val height = guide_finger_location[1] - layout_items.measuredHeight + mRootView!!.measuredHeight / 2 + dp2px(30.0f) / 2
                    params.topMargin = height
                }
                layout_items.layoutParams = params
            }
            else -> {
                try {
                    // getLocationOnScreen fills index 0 with x and index 1 with y.
                    val location = IntArray(2)
                    mRootView.getLocationOnScreen(location)

                    val guide = primary as GuideHelper
                    (guide.context as Activity).window.decorView.let { parent ->
                        parent as ViewGroup
                        // Any earlier guide view is removed from the decor view before a new one
                        // is inflated, so repeated calls do not stack overlays.
                        parent.removeView(guide.view as View?)
                    }
                    val inflater =
                        LayoutInflater.from(guide.context as Context)

                    guide.view = inflater.inflate(
                        R.layout.item_guide_mine_tips,
                        null,
                        false
                    )
                    val guideParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    (guide.context as Activity).window.decorView.let { parent ->
                        parent as ViewGroup
                        // The guide view is added over the whole window with MATCH_PARENT in both
                        // directions.
                        parent.addView(guide.view as View?, guideParams)
                    }

                    val layout_root = (guide.view as View?)?.findViewById<GuideLayout>(R.id.doc_root_layout)
                    // The view in secondary is passed to setLightingView and must not be null.
                    layout_root?.setLightingView(arrayOf((secondary as View?)!!))

                    (guide.view as View?)?.findViewById<LinearLayout>(R.id.doc_layout_finger_buy_again)?.let { buyAgain ->
                        val layoutParams = buyAgain.layoutParams as RelativeLayout.LayoutParams?
                        layoutParams?.topMargin =
                            location[1] + mRootView.measuredHeight - dp2px(40.0f)
                        // The margin places this block 40 dp above the bottom edge of the anchor
                        // view on screen.
                        buyAgain.layoutParams = layoutParams
                    }

                    (guide.view as View?)?.findViewById<LinearLayout>(R.id.doc_layout_finger_lifetime)?.apply {
                        // The lifetime block is positioned from a global layout callback, after it
                        // has been measured, using the same screen location.
                        val action = ViewAction(16, this, location)
                        viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutCallback(this, 1, action))
                    }

                    //按键操作
                    if (layout_root != null) {
                        val mResultCallback = tertiary as () -> Unit
                        // A click on the guide root calls the tertiary callback through
                        // CallbackClickListener.
                        layout_root.setOnClickListener(CallbackClickListener(mResultCallback, 2))
                    }
                } catch (e: Exception) {
                    // Exceptions are printed and swallowed. A failure midway leaves in place any
                    // views already added.
                    e.printStackTrace()
                }
            }
        }
    }

}
