/*
 * Optionally waits, then builds one DelayedValue, emits it to the interaction source and stores it
 * in the shared state. The emit completes before the state changes. The condition is a State
 * holding a lambda, which run invokes once at its start.
 */
package app.ui.interaction2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.interaction.DelayedValue
import kotlinx.coroutines.delay

/**
 * 延后通知协程：条件成立时先等待，再发射 DelayedValue 并写入状态。
 *
 * @param condition 控制是否延迟的条件。
 * @param emitDelayed 传给 DelayedValue 的值。
 * @param interactionSource 接收发射值的目标交互源。
 * @param state 更新后的状态容器。
 */
class DelayedEmitCoroutine(
    val condition: State<() -> Boolean>,
    val emitDelayed: Long,
    val interactionSource: MutableInteractionSource,
    val state: MutableState<DelayedValue?>
) {
    /**
     * Set only inside run; reading it before run reaches that step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var value: DelayedValue
    suspend fun run() {
        if (condition.value()) {
            val delayTime = ClickTimings.indicationDelay
            // Skipped entirely when the condition is false, so the emit then happens immediately.
            delay(delayTime)
        }
        value = DelayedValue(emitDelayed)
        interactionSource.emit(value)
        state.value = value
    }
}
