package app.callback2

import app.callback.ActivityCallback
import com.ww.deviceaboutlibrary.ReplayActivityV2

class ReplayFactory(
    private val activity: ReplayActivityV2,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Mode 0 yields ActivityCallback with mode 5, and any other mode yields
        // ReplayTravelCallback.
        return when (mode) {
            0 -> ActivityCallback(activity, 5)

            else -> ReplayTravelCallback(activity)
        }
    }
}
