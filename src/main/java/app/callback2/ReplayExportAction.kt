package app.callback2

import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.ReplayActivity
import ui.dialog.ExportTask
import units.PhoneUnitState
import java.util.TimeZone

/**
 * The replay screen's export step: a track file the export dialog already holds is reused, and
 * only otherwise is an export requested (to the e-mail the dialog gives, if any).
 */
class ReplayExportAction(
    private val replayV1Activity: ReplayActivity,
    private val payload: HashMap<*, *>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val trackInfoBean = p1 as ExportTask
        @Suppress("UNCHECKED_CAST")
        val parameters: HashMap<String, Any> = payload as HashMap<String, Any>
        val replayV1Controller = replayV1Activity.trackHelper
        val it = replayV1Controller?.trackBean
        if (it != null) {
            // the track file is already available, no need to export again
            trackInfoBean.bean = it
            trackInfoBean.advance()
        } else {
            if (replayV1Controller != null) {
                val emailBack: String? = replayV1Controller.getEmail()
                if (emailBack != null) {
                    // The payload map is the captured instance and is changed in place.
                    parameters.put("email", emailBack)
                }
            }
            // unitType is "1" for imperial units, otherwise "0". zoneId is the device's default
            // zone ID, such as "UTC".
            parameters.put("unitType", if (PhoneUnitState.imperialChosen()) "1" else "0")
            parameters.put("zoneId", TimeZone.getDefault().id)
            // With no view model, no export request is sent and trackInfoBean does not proceed.
            replayV1Activity.viewModel?.exportTracking2Email(replayV1Activity.imei, parameters, null, replayV1Activity) {
                @Suppress("UNCHECKED_CAST")
                ReplayExportCallback(trackInfoBean, replayV1Activity) as Observer<BaseProcessData<String>>
            }
        }
        return Unit
    }
}
