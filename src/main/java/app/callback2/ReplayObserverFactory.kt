package app.callback2

import androidx.lifecycle.Observer
import com.ww.deviceaboutlibrary.ReplayActivity

class ReplayObserverFactory(
    private val activity: ReplayActivity,
    private val index: Int
) : () -> Any? {
    /**
     * Indices 0 and 1 map to the same ReplayCallback variant, and anything else gets variant 2.
     * Each call returns a new observer.
     */
    override fun invoke(): Observer<*> {
        return when (index) {
            0 -> ReplayCallback(activity, 0)
            1 -> ReplayCallback(activity, 1)
            else -> ReplayCallback(activity, 2)
        }
    }
}
