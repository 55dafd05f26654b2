package device

import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel

/** Sends a device's wifi instructions through target, a DeviceAboutViewModel (kind 28: the wifi list). */
class DeviceWifiDelegate(val target: Any?, val kind: Int) {
    fun netForSendInstruct(requestType: String?, map: HashMap<String, Any>, callback: (BaseProcessData<BaseData<String>?>) -> Unit) {
        (target as DeviceAboutViewModel?)?.instructionSend(map, requestType, callback)
    }
}
