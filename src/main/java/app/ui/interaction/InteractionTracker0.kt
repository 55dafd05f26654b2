/*
 * Collects the source's interactions into a new list, using InteractionListCollector in mode 0 to
 * write into state.
 */
package app.ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

/**
 * 交互事件收集协程，收集结果写入 state（模式 0）
 */
suspend fun InteractionTracker0(
    source: InteractionSource,
    state: MutableState<Boolean>
) {
    // Each call makes its own list, so separate trackers never share recorded interactions.
    val list = mutableListOf<Interaction>()
    source.interactions.collect(InteractionListCollector(list, state, 0))
}
