package app.job

import app.sequence.YieldScope
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.internal.n_2

// Yields the child job of every child node attached to the given job
internal suspend fun YieldScope<ChildJob>.notifyChildren(parentJob: ParentJob) {
    when (val state = parentJob.currentState()) {
        // A single child node
        is ChildNode -> yieldValue(state.childJob)
        // Walk the node list and yield each child
        is Incomplete -> {
            // No list means no children, so nothing is yielded.
            val list = state.list ?: return
            var node = list.d() as n_2
            // The list head ends the walk; nodes that are not ChildNode are skipped.
            while (node != list) {
                if (node is ChildNode) {
                    yieldValue(node.childJob)
                }
                node = node.e()
            }
        }
    }
}
