/*
 * Implements WifiSelectionInterface through a DeviceWifiDelegate built from the given view model.
 * queryWifiList removes the "lang" entry from the caller's own map before requesting the list, and
 * settingWifi sends the map as an instruction. Each callback is wrapped in a SwitchingLambda, and
 * both calls do nothing when delegate is null.
 */
package app.wifi

import app.device.ui.SwitchingLambda
import com.ww.commonlibrary.interfaces.WifiSelectionInterface
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import device.DeviceWifiDelegate
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import state.StateHolder

class WifiSelectionImpl(model: DeviceAboutViewModel) : WifiSelectionInterface{

    var delegate: DeviceWifiDelegate? = DeviceWifiDelegate(model, 28)

    override fun queryWifiList(map: HashMap<String, Any>, callback: Function3<Int, Int, String, Unit>) {
        val delegate = delegate
        if (delegate != null) {
            val resultHandler = SwitchingLambda(callback, 15)
            map.remove("lang")
            // A null target skips the request, and the callback is never called.
            val viewModel = delegate.target as DeviceAboutViewModel?
            viewModel?.deviceWifiList(map, obs = StateHolder(resultHandler, 1))
        }
    }

    override fun settingWifi(map: HashMap<String, Any>, callback: Function2<Int, String, Unit>) {
        delegate?.netForSendInstruct(null, map, SwitchingLambda(callback, 16))
    }
}
