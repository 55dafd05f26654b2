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
import com.ww.mainlibrary.MapFragment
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
 * kind=4: 结果不为 "1" 或标志为真时显示建议提示对话框
 */
class DispatchLambda private constructor(
    val kind: Int,
    val reverse: Boolean,
    val owner: Any?, val target: Any?, val channel: Any?
) : Function1<Any?, Any?> {

    /**
     * Kind 2. When reverse is true, each drag delta is negated before it is sent.
     */
    constructor(pointerOwner: PointerOwner, orientation: Orientation, dragChannel: Channel<*>, reverse: Boolean) : this(
        2, reverse, pointerOwner, orientation, dragChannel
    )

    constructor(semanticsState: SemanticsState?, semanticsOwnerState: SemanticsOwnerState, hasReverse: Boolean, action: () -> Unit) : this(
        3, hasReverse, semanticsOwnerState, semanticsState, action
    )

    constructor(reverse: Boolean, mapFragment: MapFragment, owner: String?, tag: String?) : this(
        4, reverse, owner, mapFragment, tag
    )

    /**
     * Kind 1. `enabled` is stored in `reverse`, so the reset coroutine is launched only when
     * enabled is false.
     */
    constructor(enabled: Boolean, scope: CoroutineScope, state: MutableState<*>, source: MutableInteractionSource) : this(1, enabled, scope, state, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (kind) {
        1 -> {
            // 未启用时在新协程中重置指示器
            if (!reverse) {
                (owner as CoroutineScope).launch {
                    IndicatorResetCoroutine(channel as MutableInteractionSource, target as MutableState<*>).run()
                }
            }
            ReleaseMarker(0)
        }
        2 -> {
            // 记录指针变化，提取拖拽增量，消费事件，发送拖拽变化
            val pointerEvent = p0 as PointerChange
            val pointerOwner = owner as PointerOwner
            ScreenUtils.trackChange(pointerOwner, pointerEvent)
            val velocity = CaptureLogger.positionDelta(pointerEvent, false)
            // Vertical takes the y component. Every other orientation takes x.
            val delta = if (target as Orientation == Orientation.Vertical) {
                OffsetValues.y(velocity)
            } else {
                OffsetValues.x(velocity)
            }
            // The change is consumed before sending, so it stays consumed even if the send fails.
            pointerEvent.consume()
            // For example, a delta of 12.5 with reverse set is sent as -12.5.
            val toEmit2 = if (reverse) delta * -1 else delta
            val channel2 = channel as SendChannel<DragChange>
            // trySend never suspends. If the channel is full or closed, this change is dropped and
            // nothing is thrown.
            channel2.trySend(DragChange(toEmit2, pointerEvent.uptime))
            Unit
        }

        3 -> {
            // 设置语义状态与点击动作，未启用时标记为禁用
            val it = p0 as SemanticsPropertyReceiver
            // A null state skips setSemanticsState, but the owner state and click action are still
            // set.
            val semanticsState = target as SemanticsState?
            if (semanticsState != null) it.setSemanticsState(semanticsState.value)
            val semanticsOwnerState = owner as SemanticsOwnerState
            it.ownerState = semanticsOwnerState
            val channel2: () -> Unit = channel as () -> Unit
            // Kind 2 runs the action and always reports true to the click handler.
            val delegatingFunction0 = DelegatingFunction0(channel2, 2)
            it.clickAction(null, delegatingFunction0)
            // The node is marked disabled only when the stored flag is false.
            if (!reverse) {
                it.set(SemanticsKeys.disabled, Unit)
            }
            Unit
        }

        else -> {
            // TextUtils.equals treats null as unequal to "1", so a null result also shows the
            // dialog. A true flag forces it.
            if (!TextUtils.equals(p0 as String?, "1") || reverse) {
                val mapFragment = target as MapFragment
                val dialogHolder = h_2(mapFragment.hostContext, 6)
                mapFragment.wifiPowerDialog = dialogHolder
                val content = NetworkDetector.getString(com.ww.yfbaselibrary.R.string.string_ww_242821)
                val content2 = NetworkDetector.getString(com.ww.yfbaselibrary.R.string.string_ww_242822)
                val resource = com.ww.mainlibrary.R.mipmap.icon_ww_suggest
                val ppeiUrl = owner as String?
                val onSureClickListener = FragmentAction(22, mapFragment, ppeiUrl)
                val ppeiDocType = channel as String?
                val confirmClickListener = GuideCallback(mapFragment, 23, ppeiDocType, ppeiUrl)
                (dialogHolder.c as BaseDialog?)?.dismiss()
                val dialog = BaseDialog(dialogHolder.b as Context, DialogStyles.defaultTheme)
                dialog.layoutId = R.layout.dialog_common_tip_2
                dialog.cancelable = true
                // The back key can cancel the dialog, but a tap outside it cannot.
                dialog.canceledOnTouchOutside = false
                dialog.fullWidth = true
                dialog.clickListeners.put(R.id.sure, DispatchClickListener(19, dialogHolder, onSureClickListener))
                dialog.clickListeners.put(R.id.close, DialogDismissClickListener(dialogHolder, 2))
                dialog.dimAmount = 0.5f
                dialog.create()
                // The new dialog is stored before the dismiss listener is attached and before show
                // reads it back.
                dialogHolder.c = dialog
                dialog.setOnDismissListener(DialogDismissListener(0, confirmClickListener, dialogHolder))
                val shownDialog = dialogHolder.c as BaseDialog?
                if (shownDialog != null) {
                    if (resource != -1) {
                        // setCompoundDrawablesRelative draws with the drawable's own bounds, so
                        // they must be set to the intrinsic size first.
                        val drawable = ContextCompat.getDrawable(shownDialog.context, resource)?.also {
                            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                        }
                        // The icon goes in the end slot. A null drawable leaves the title without
                        // an icon.
                        shownDialog.findViewById<TextView>(R.id.title).setCompoundDrawablesRelative(null, null, drawable, null)
                    }
                    shownDialog.setTextById(R.id.title, content)
                    shownDialog.setTextById(R.id.content, content2)
                }
                (dialogHolder.c as BaseDialog?)?.show()
            }
            Unit
        }
    }
}
