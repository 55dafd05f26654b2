package app.callback2

import android.text.TextUtils
import android.view.View
import app.ui.interaction2.DownloadCallback
import com.ww.deviceaboutlibrary.ReplayActivity
import kotlin.jvm.internal.Ref
import ui.dialog.ExportTask

class ReplayClickLambda(
    private val activity: ReplayActivity,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Indices 0 and 1 need a View argument. The cast throws otherwise.
                p1 as View
                ReplayActivity.handleControlClick(activity)
            }
            1 -> {
                p1 as View
                activity.popupHelper?.show()
            }
            else -> {
                val task = p1 as ExportTask
                // The URL lives in a Ref, so DownloadCallback receives the same holder with the
                // final URL.
                val urlRef = Ref.ObjectRef<String?>()
                val url = task.trackBean?.url
                urlRef.element = url
                if (!TextUtils.isEmpty(url)) {
                    val current = urlRef.element
                    // links without a scheme get an http prefix
                    if (!(current != null && current.startsWith("http", false))) {
                        urlRef.element = "http:" + urlRef.element
                    }
                }
                // An empty URL skips the prefix, and a null one is sent as "null".
                activity.viewModel?.downloadFile(
                    urlRef.element.toString(),
                    owner = activity,
                    callback = DownloadCallback(activity, 6, urlRef, task)
                )
            }
        }
        return Unit
    }
}
