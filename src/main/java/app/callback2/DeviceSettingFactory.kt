package app.callback2

import com.ww.deviceaboutlibrary.DeviceSettingActivity

class DeviceSettingFactory(
    private val activity: DeviceSettingActivity,
    private val mode: Int
) : Function0<Any> {

    /**
     * Each call builds a new DeviceSettingCallback. Mode 0 maps to 0, and every other mode maps to
     * 1.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> DeviceSettingCallback(activity, 0)
            else -> DeviceSettingCallback(activity, 1)
        }
    }
}
