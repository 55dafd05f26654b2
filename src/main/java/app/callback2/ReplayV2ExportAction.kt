package app.callback2

import app.net.ProcessObserver
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.ReplayActivityV2
import ui.dialog.ExportTask
import com.ww.commonlibrary.bean.track.TrackDownloadBean
import units.PhoneUnitState
import java.util.TimeZone

/**
 * Track replay v2's export (the dispatch lambda's branch 20, as ReplayExportAction does it for the
 * first replay screen): a file the server already built for this range is reused; otherwise the
 * export is requested with the screen's range (and the e-mail typed in the dialog), and the
 * server's answer goes onto the task and the dialog before the task advances.
 */
class ReplayV2ExportAction(
    private val activity: ReplayActivityV2,
    private val payload: HashMap<*, *>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val task = p1 as ExportTask
        @Suppress("UNCHECKED_CAST")
        val parameters = payload as HashMap<String, Any>
        val helper = activity.replayTimeHelper
        val ready = helper?.trackBean
        if (ready != null) {
            task.bean = ready
            task.advance()
            return Unit
        }
        helper?.getEmail()?.let { parameters["email"] = it }
        // The export takes its range in seconds, as the first replay screen sends it.
        parameters["startTime"] = (activity.startTime / 1000).toString()
        parameters["endTime"] = (activity.endTime / 1000).toString()
        parameters["unitType"] = if (PhoneUnitState.imperialChosen()) "1" else "0"
        parameters["zoneId"] = TimeZone.getDefault().id
        activity.viewModel?.exportTracking2Email(activity.imei, parameters, null, activity) {
            @Suppress("UNCHECKED_CAST")
            ExportResult(task, activity) as Observer<BaseProcessData<String>>
        }
        return Unit
    }

    private class ExportResult(val task: ExportTask, val activity: ReplayActivityV2) : ProcessObserver() {
        override fun onError(t: BaseProcessData<*>, msg: String?) {
            val bean = TrackDownloadBean(false, null, msg)
            task.bean = bean
            activity.replayTimeHelper?.trackBean = bean
            task.advance()
            super.onError(t, msg)
        }

        override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
            val bean = TrackDownloadBean(t.isSuccess, t.data as String?, msg)
            task.bean = bean
            activity.replayTimeHelper?.trackBean = bean
            task.advance()
            super.onSuccessData(t, msg)
        }
    }
}
