/*
 * Coroutine body that calls c() on the source's a, then sets a's value to the captured value.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class x0_2(private val source: z0_2, private val value: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val holder = source
        val a2 = holder.a
        a2.c()
        holder.a.setValue(value)
    }
}
