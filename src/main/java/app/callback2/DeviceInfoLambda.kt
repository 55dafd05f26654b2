package app.callback2

import com.ww.deviceaboutlibrary.DeviceInfoActivity

class DeviceInfoLambda(
    private val activity: DeviceInfoActivity,
    private val index: Int
) : () -> Any? {
    /**
     * Index 0 builds DeviceInfoCallback variant 0, and every other index builds variant 1. Each
     * call creates a new callback.
     */
    override fun invoke(): Any? {
        val act = activity
        return when(index) {
            0 -> DeviceInfoCallback(act, 0)
            else -> DeviceInfoCallback(act, 1)
        }
    }
}
