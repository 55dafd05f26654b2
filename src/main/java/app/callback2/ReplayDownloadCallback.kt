/*
 * Observes a replay file download for an ExportTask. On failure it clears the task's url and
 * advances it. On success it writes the response stream to a file named from the current time and
 * the url's extension, and StringSetCallback then stores the saved path on the task. Both handlers
 * call the superclass handler last.
 */
package app.callback2

import app.net.ProcessObserver
import app.registry.GeoUtils
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.ReplayActivityV2
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import ui.dialog.ExportTask
import java.text.SimpleDateFormat
import java.util.Date

class ReplayDownloadCallback(
    private val activity: AppBaseActivity,
    private val urlHolder: Ref.ObjectRef<String?>,
    private val target: ExportTask,
    private val mode: Int
) : ProcessObserver() {

    override fun onError(data: BaseProcessData<*>, tag: String?) {
        when (mode) {
            else -> {
                // 下载失败，直接 resume，不调用 onSuccess
                target.url = null
                target.advance()
                super.onError(data, tag)
            }
        }
    }

    override fun onSuccessData(data: BaseProcessData<*>, tag: String?) {
        when (mode) {
            // Every mode needs a ReplayActivityV2, or the cast throws (ReplayActivity's is
            // ReplayFileCallback).
            else -> {
                val context = (activity as ReplayActivityV2).context
                // The name is the local time in yyyy-MM-dd HH:mm:ss form, a dot, then the
                // extension GeoUtils derives from urlHolder's url. The template turns a null url
                // into "null", and a null body passes a null stream.
                GeoUtils.saveToFile(
                    context,
                    (data.data as ResponseBody?)?.byteStream(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                        Date()
                    ) + "." + GeoUtils.getFileExtension("${urlHolder.element}"),
                    StringSetCallback(target, 1)
                )
                super.onSuccessData(data, tag)
            }
        }
    }
}
