/*
 * Coroutine body that returns the result of calling d on the holder's a with source.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class y0_2(private val holder: z0_2, private val source: w0_2) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val a2 = holder.a
        return a2.d(source)
    }
}
