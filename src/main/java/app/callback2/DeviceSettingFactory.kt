/*
 * Builds an Observer on demand for a DeviceSettingActivity: mode 0 yields DeviceSettingCallback in
 * mode 0, any other mode yields it in mode 1, cast unchecked to Observer<T>.
 */
package app.callback2

import androidx.lifecycle.Observer
import com.ww.deviceaboutlibrary.DeviceSettingActivity

class DeviceSettingFactory<T>(
    private val activity: DeviceSettingActivity,
    private val mode: Int
) : Function0<Observer<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observer<T> {
        return when (mode) {
            0 -> DeviceSettingCallback(activity, 0)
            else -> DeviceSettingCallback(activity, 1)
        } as Observer<T>
    }
}
