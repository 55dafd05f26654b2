package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

// Collects the flow and hands every value to the producer scope.
class w_2(private val flow: Flow<Any?>, private val scope: ProducerScope<Any?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends until the flow completes or this coroutine is cancelled.
        val collector = v_2(scope)
        flow.collect(collector)
    }
}
