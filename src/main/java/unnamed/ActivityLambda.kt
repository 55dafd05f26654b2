package unnamed

import com.ww.deviceaboutlibrary.DeviceInfoActivity

/** Writes a formatted value and its unit into a screen's text; kind 22 is the device info speed. */
class ActivityLambda(private val activity: Any, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, unit: Any?): Any? {
        if (kind == 22) (activity as DeviceInfoActivity).binding?.speedText?.text = "$value$unit"
        return Unit
    }
}
