package device

import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.bean.InstructionRecordBean

/**
 * A device's instruction requests through target, a DeviceAboutViewModel (kind 28): the wifi
 * list's settings and the instruction screens' list, send and history. The instruction screens
 * know it as their repository (InstructRepository / ModelHolder).
 */
class DeviceWifiDelegate(val target: Any?, val kind: Int) {
    fun netForSendInstruct(requestType: String?, map: HashMap<String, Any>, callback: (BaseProcessData<BaseData<String>?>) -> Unit) {
        (target as DeviceAboutViewModel?)?.instructionSend(map, requestType, callback)
    }

    /** The instructions of the device's model (GET device/instruction/list). */
    @Suppress("UNCHECKED_CAST")
    fun netForInstructViewData(requestType: String?, map: HashMap<String, *>?, callback: (BaseProcessData<MutableList<InstructBean>?>) -> Unit) {
        (target as DeviceAboutViewModel?)?.instructionViewList(map as HashMap<String, Any>?, requestType, callback)
    }

    /** One page of what was sent to the device (GET device/instruction/history). */
    @Suppress("UNCHECKED_CAST")
    fun netForInstructHistory(requestType: String?, map: HashMap<String, *>?, callback: (BaseProcessData<MutableList<InstructionRecordBean>>) -> Unit) {
        (target as DeviceAboutViewModel?)?.instructionHistory((map ?: HashMap<String, String>()) as HashMap<String, String>, requestType, callback)
    }
}
