package app.callback2

import androidx.lifecycle.Observer
import com.ww.deviceaboutlibrary.ReplayActivityV2

@Suppress("UNCHECKED_CAST")
class ReplayFactory<T>(
    private val activity: ReplayActivityV2,
    private val mode: Int
) : Function0<Observer<T>> {
    override fun invoke(): Observer<T> {
        // Mode 0 yields the last-time observer (ActivityCallback's mode 5), and any other mode
        // yields ReplayTravelCallback.
        return when (mode) {
            0 -> ReplayLastTimeObserver(activity)

            else -> ReplayTravelCallback(activity)
        } as Observer<T>
    }
}
