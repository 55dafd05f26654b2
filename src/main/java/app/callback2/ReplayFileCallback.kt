/*
 * On error it clears the task's url and advances the task at once. On success it saves the
 * response body's stream under a name made of the current time and the URL's extension. The task
 * is passed on to the StringSetCallback given to GeoUtils.saveToFile.
 */
package app.callback2

import app.net.ProcessObserver
import app.registry.GeoUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.ReplayActivity
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import ui.dialog.ExportTask
import java.text.SimpleDateFormat
import java.util.Date

/** The replay screen's track file download: saves the file, then advances the export task. */
class ReplayFileCallback(
    private val activity: ReplayActivity,
    private val urlHolder: Ref.ObjectRef<String?>,
    private val target: ExportTask
) : ProcessObserver() {

    override fun onError(data: BaseProcessData<*>, tag: String?) {
        // 下载失败，直接 resume，不调用 onSuccess
        target.url = null
        target.advance()
        super.onError(data, tag)
    }

    override fun onSuccessData(data: BaseProcessData<*>, tag: String?) {
        val context = activity.context
        // A null urlHolder element enters the template as the text "null" before its extension is
        // taken.
        GeoUtils.saveToFile(
            context,
            (data.data as ResponseBody?)?.byteStream(),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                Date()
            ) + "." + GeoUtils.getFileExtension("${urlHolder.element}"),
            StringSetCallback(target, 0)
        )
        super.onSuccessData(data, tag)
    }
}
