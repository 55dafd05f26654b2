/*
 * Captures the calling coroutine's context before entering awaitPointerEventScope and hands it to
 * PointerEventAwaitCoroutine, whose loop stops once that context becomes inactive. The scope
 * passed in as message is where that loop launches its indicator coroutines.
 */
package app.ui.interaction2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * 指针输入协程：在 PointerInputScope 的 awaitPointerEventScope 中运行 PointerEventAwaitCoroutine，
 * 并把当前协程上下文传给它。
 */
class PointerInputCoroutine (
    val interactionSource: MutableInteractionSource,
    val state: MutableState<*>,
    val message: CoroutineScope
) {
    suspend fun run(InteractionStateValue: PointerInputScope) {
        // Read here, outside the await block, so the loop checks the activity of this outer
        // coroutine.
        val context = coroutineContext
        InteractionStateValue.awaitPointerEventScope {
            with(PointerEventAwaitCoroutine(context, message, interactionSource, state)) { run() }
        }
    }
}
