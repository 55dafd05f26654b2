/*
 * Producer body that runs a w_2 collector, which forwards the flow into this scope, through
 * repeatWhileActive with holder and config, then closes the channel.
 */
package androidx.lifecycle

import capture.CaptureLogger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import utils.ScreenUtils

class x_2(private val holder: h0_2, private val config: g0_2, private val flow: Flow<Any?>) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val collector = w_2(flow, scope)
        CaptureLogger.repeatWhileActive(holder, config, collector)
        ScreenUtils.closeChannel(scope)
    }
}
