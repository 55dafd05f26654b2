/*
 * Builds the observer for device info requests on demand: index 0 gives DeviceInfoCallback mode 0,
 * and every other index gives mode 1.
 */
package app.callback2

import androidx.lifecycle.Observer
import com.ww.deviceaboutlibrary.DeviceInfoActivity

class DeviceInfoLambda<T>(
    private val activity: DeviceInfoActivity,
    private val index: Int
) : () -> Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observer<T> {
        val act = activity
        return when(index) {
            0 -> DeviceInfoCallback(act, 0)
            else -> DeviceInfoCallback(act, 1)
        } as Observer<T>
    }
}
