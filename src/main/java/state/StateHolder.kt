package state

import com.ww.commonlibrary.bean.device.DeviceWifiBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData

/** Hands a wifi list result on to handler (kind 1: the wifi selection). */
class StateHolder(val handler: (BaseProcessData<*>) -> Unit, val kind: Int) : (BaseProcessData<DeviceWifiBean>) -> Unit {
    override fun invoke(result: BaseProcessData<DeviceWifiBean>) = handler(result)
}
