/*
 * Routes one-argument callbacks from the replay screen by index. Index 0 refreshes the track, and
 * 1 shows the replay state view. Any other index downloads the file of an export task. Each branch
 * returns Unit.
 */
package app.callback2

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import okhttp3.ResponseBody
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
                p1 as View
                ReplayActivity.refreshTrack(activity)
            }
            1 -> {
                p1 as View
                activity.replayState?.show()
            }
            else -> {
                val task = p1 as ExportTask
                // The URL is kept in a reference so the download observer receives the same value,
                // including any prefix added below.
                val urlRef = Ref.ObjectRef<String?>()
                val url = task.bean?.url
                urlRef.element = url
                if (!TextUtils.isEmpty(url)) {
                    val current = urlRef.element
                    // links without a scheme get an http prefix
                    if (!(current != null && current.startsWith("http", false))) {
                        urlRef.element = "http:" + urlRef.element
                    }
                }
                activity.viewModel?.downloadFile(
                    urlRef.element.toString(),
                    owner = activity,
                    obs = { ReplayFileCallback(activity, urlRef, task) as Observer<BaseProcessData<ResponseBody>> }
                )
            }
        }
        return Unit
    }
}
