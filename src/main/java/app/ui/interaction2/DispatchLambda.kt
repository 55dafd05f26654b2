/*
 * One Function1 class whose behaviour is chosen by kind, which the constructor used fixes: reset
 * the indicator when disabled (1), dispatch a drag (2) or set up semantics (3). The untyped owner,
 * target and channel fields hold different objects for each kind and are cast back in invoke, so
 * each constructor's argument order must match its branch. The reverse flag also changes meaning
 * per kind. Any other kind returns Unit without doing anything.
 */
package app.ui.interaction2

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.content.ContextCompat
import androidx.work.impl.constraints.trackers.h_2
import app.common.ScreenUtils
import app.compose.bridge.GuideCallback
import app.dispatch.FragmentAction
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.listeners2.DispatchClickListener
import app.ui.geometry.OffsetValues
import app.ui.gestures.DragChange
import app.ui.gestures.Orientation
import app.ui.input.CaptureLogger
import app.ui.pointer.PointerChange
import app.ui.semantics.SemanticsKeys
import app.ui.semantics.SemanticsState
import app.ui.semantics.clickAction
import app.ui.semantics.ownerState
import app.ui.semantics.setSemanticsState
import app.ui.state.SemanticsOwnerState
import app.ui.tracking.PointerOwner
import app.util.NetworkDetector
import com.ww.commonlibrary.R
import ui.dialog.DialogDismissClickListener
import ui.dialog.DialogDismissListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * kind=1：未启用时在作用域中启动 IndicatorResetCoroutine，返回 ReleaseMarker。
 *
 * DRAG_EVENT_DISPATCH (kind=2): 处理指针变化并转换拖拽增量。
 * 流程：记录变化 -> 获取增量 -> 消费事件 -> 转换（可能取反） -> 通过通道发送
 *
 * SEMANTICS_ENABLEMENT (kind=3): 设置语义状态与点击动作，未启用时标记为禁用
 */
class DispatchLambda private constructor(
    val kind: Int,
    val reverse: Boolean,
    val owner: Any?, val target: Any?, val channel: Any?
) : Function1<Any?, Any?> {

    /**
     * Kind 2: owner holds the PointerOwner, target the Orientation and channel the drag channel;
     * reverse flips the sign of every delta.
     */
    constructor(pointerOwner: PointerOwner, orientation: Orientation, dragChannel: Channel<*>, reverse: Boolean) : this(
        2, reverse, pointerOwner, orientation, dragChannel
    )

    /**
     * Kind 3: reverse carries hasReverse, which marks the node disabled when false, and channel
     * holds the click action.
     */
    constructor(semanticsState: SemanticsState?, semanticsOwnerState: SemanticsOwnerState, hasReverse: Boolean, action: () -> Unit) : this(
        3, hasReverse, semanticsOwnerState, semanticsState, action
    )

    /**
     * Kind 1: reverse carries enabled, and the reset coroutine is launched only when it is false.
     */
    constructor(enabled: Boolean, scope: CoroutineScope, state: MutableState<*>, source: MutableInteractionSource) : this(1, enabled, scope, state, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (kind) {
        1 -> {
            // 未启用时在新协程中重置指示器
            if (!reverse) {
                (owner as CoroutineScope).launch {
                    // Launched rather than awaited, so invoke returns at once while the reset runs
                    // in the given scope.
                    IndicatorResetCoroutine(channel as MutableInteractionSource, target as MutableState<*>).run()
                }
            }
            // Returned whether or not a coroutine was launched.
            ReleaseMarker(0)
        }
        2 -> {
            // 记录指针变化，提取拖拽增量，消费事件，发送拖拽变化
            val pointerEvent = p0 as PointerChange
            val pointerOwner = owner as PointerOwner
            // The change is tracked before its delta is read and before the event is consumed.
            ScreenUtils.trackChange(pointerOwner, pointerEvent)
            val velocity = CaptureLogger.positionDelta(pointerEvent, false)
            // Only the component along the orientation is kept; for Horizontal, a delta with x 12
            // and y 5 sends 12.
            val delta = if (target as Orientation == Orientation.Vertical) {
                OffsetValues.y(velocity)
            } else {
                OffsetValues.x(velocity)
            }
            pointerEvent.consume()
            // With reverse true, a delta of 12 is sent as -12.
            val toEmit2 = if (reverse) delta * -1 else delta
            val channel2 = channel as SendChannel<DragChange>
            // trySend never suspends; if the channel cannot take the element, the failed result is
            // ignored and the change is not delivered.
            channel2.trySend(DragChange(toEmit2, pointerEvent.uptime))
            Unit
        }

        3 -> {
            // 设置语义状态与点击动作，未启用时标记为禁用
            val it = p0 as SemanticsPropertyReceiver
            val semanticsState = target as SemanticsState?
            if (semanticsState != null) it.setSemanticsState(semanticsState.value)
            val semanticsOwnerState = owner as SemanticsOwnerState
            it.ownerState = semanticsOwnerState
            val channel2: () -> Unit = channel as () -> Unit
            // Kind 2 of DelegatingFunction0 runs the action and then returns true as the click
            // result.
            val delegatingFunction0 = DelegatingFunction0(channel2, 2)
            it.clickAction(null, delegatingFunction0)
            if (!reverse) {
                it.set(SemanticsKeys.disabled, Unit)
            }
            Unit
        }

        else -> Unit
    }
}
