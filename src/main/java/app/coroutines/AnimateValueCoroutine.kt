package app.coroutines

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.coroutines.d_2
import app.coroutines.h_2

class AnimateValueCoroutine(
    val key: Any?,
    val owner: d_2,
    val animationSpecState: State<*>,
    val targetState: State<*>,
) : suspend (CoroutineScope) -> Unit {

    // Does nothing when the key already matches the owner's state; otherwise animates and then notifies the listener
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        if (key == owner.e.value) {
            return
        }
        h_2.a
        val animSpec = animationSpecState.value as AnimationSpec<Any?>
        // The animation finishes before the listener runs, so the listener receives the value
        // after b returns.
        owner.b(key, animSpec)
        h_2.a
        // A null listener means nothing is notified.
        val listener = targetState.value as ((Any?) -> Unit)?
        listener?.invoke(owner.c())
    }
}
