/*
 * Creates the observer for a replay request on demand: indexes 0 and 1 map to ReplayCallback modes
 * 0 and 1, and anything else maps to mode 2.
 */
package app.callback2

import androidx.lifecycle.Observer
import com.ww.deviceaboutlibrary.ReplayActivity

class ReplayObserverFactory<T>(
    private val activity: ReplayActivity,
    private val index: Int
) : () -> Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observer<T> {
        return when (index) {
            0 -> ReplayCallback(activity, 0)
            1 -> ReplayCallback(activity, 1)
            else -> ReplayCallback(activity, 2)
        } as Observer<T>
    }
}
