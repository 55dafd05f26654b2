/*
 * Forwards the interaction source and the state to IndicatorEmitter.emit, and suspends until that
 * call returns.
 */
package app.ui.interaction2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/**
 * 通过 IndicatorEmitter 更新交互源与状态的协程。
 */
class PressIndicatorCoroutine (
    val scope: MutableInteractionSource,
    val channel: MutableState<*>
) {
    suspend fun run() {
        IndicatorEmitter.emit(scope, channel)
    }
}
