/*
 * Collects the source's interactions into a new list, using InteractionListCollector in mode 2 to
 * write into state.
 */
package app.ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

/**
 * 交互事件收集协程，收集结果写入 state（模式 2）
 */
suspend fun InteractionTracker2(
    source: InteractionSource,
    state: MutableState<Boolean>
) {
    // A fresh list per call keeps the interactions of separate trackers apart.
    val list = mutableListOf<Interaction>()
    source.interactions.collect(InteractionListCollector(list, state, 2))
}
