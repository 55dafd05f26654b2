package app.callback2

import app.net.ProcessObserver
import app.registry.GeoUtils
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.ReplayActivity
import com.ww.deviceaboutlibrary.ReplayActivityV2
import kotlin.jvm.internal.Ref
import net.EmptyResult
import ui.dialog.ExportTask
import java.text.SimpleDateFormat
import java.util.Date

class ReplayDownloadCallback(
    private val activity: AppBaseActivity,
    private val urlHolder: Ref.ObjectRef<String?>,
    private val target: ExportTask,
    private val mode: Int
) : ProcessObserver() {

    /**
     * The task is still advanced with a null url, so whatever waits on it continues after a failed
     * download.
     */
    override fun onError(data: BaseProcessData, tag: String?) {
        when (mode) {
            0 -> {
                // 下载失败，直接 resume，不调用 onSuccess
                target.url = null
                target.advance()
                super.onError(data, tag)
            }

            else -> {
                // 下载失败，直接 resume，不调用 onSuccess
                target.url = null
                target.advance()
                super.onError(data, tag)
            }
        }
    }

    override fun onSuccessData(data: BaseProcessData, tag: String?) {
        when (mode) {
            0 -> {
                // Mode 0 needs a ReplayActivity and other modes need a ReplayActivityV2, or the
                // cast throws.
                val context = (activity as ReplayActivity).getContext()
                // The file name is the current time as yyyy-MM-dd HH:mm:ss, then ".", then the
                // extension of the download url. A null body passes a null stream.
                GeoUtils.saveToFile(
                    context,
                    (data.data as EmptyResult?)?.byteStream(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                        Date()
                    ) + "." + GeoUtils.getFileExtension("${urlHolder.element}"),
                    StringSetCallback(target, 0)
                )
                super.onSuccessData(data, tag)
            }

            else -> {
                val context = (activity as ReplayActivityV2).getContext()
                GeoUtils.saveToFile(
                    context,
                    (data.data as EmptyResult?)?.byteStream(),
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
