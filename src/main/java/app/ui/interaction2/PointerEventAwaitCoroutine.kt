/*
 * Loops over pointer events for as long as the given context is active, and launches an indicator
 * coroutine in the separate scope on each Exit or Enter event. Other event types are ignored.
 * Launching the indicator instead of calling it keeps the await loop from suspending on indicator
 * work. Activity is checked before the first wait and after each event, so a cancelled context
 * stops the loop once the current event has been handled.
 */
package app.ui.interaction2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 指针事件等待协程：在上下文活跃时循环等待指针事件，并按事件类型启动对应的指示器协程。
 */
class PointerEventAwaitCoroutine(
    val context: CoroutineContext,
    val coroutineScope: CoroutineScope,
    val message: MutableInteractionSource,
    val state: MutableState<*>
) {
    suspend fun AwaitPointerEventScope.run() {
        if (!context.isActive) return
        var interactionValue = awaitPointerEvent()
        while (true) {
            when (interactionValue.type) {
                // Exit starts PressIndicatorCoroutine and Enter starts ReleaseIndicatorCoroutine.
                PointerEventType.Exit -> {
                    coroutineScope.launch { PressIndicatorCoroutine(message, state).run() }
                }

                PointerEventType.Enter -> {
                    coroutineScope.launch { ReleaseIndicatorCoroutine(message, state).run() }
                }
            }
            if (!context.isActive) break
            interactionValue = awaitPointerEvent()
        }
    }
}
