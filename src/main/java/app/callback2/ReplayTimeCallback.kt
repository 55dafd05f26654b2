/*
 * Handles values for ReplayActivityV2 by mode. Mode 0 takes a chosen time range, resets playback
 * state and views, and requests travel data for the observer that ReplayFactory mode 1 builds. Any
 * other mode takes an ExportTask, normalises its url and starts a download that
 * ReplayDownloadCallback observes.
 */
package app.callback2

import android.text.TextUtils
import com.midetec.bean.ReplayBaseTimeBean
import com.ww.deviceaboutlibrary.ReplayActivityV2
import kotlin.jvm.internal.Ref
import ui.dialog.ExportTask

class ReplayTimeCallback(
    private val activity: ReplayActivityV2,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val timeBean = value as ReplayBaseTimeBean
                activity.startTime = timeBean.timeStartMills
                activity.endTime = timeBean.timeEndMills
                activity.isLoading = false
                activity.isPlaying = true
                @Suppress("UNCHECKED_CAST")
                val queryParams = activity.buildReplayParams() as HashMap<String, Any>
                val presenter = activity.mPresenter
                if (presenter != null) {
                    presenter.playbackController?.reset()
                    presenter.quickSelectView?.resetReplayView()
                    presenter.quickSelectView?.resetView()
                }
                presenter?.infoWindowAdapter?.clearMarkers()
                // A null viewModel makes no request, although the state and views above are
                // already reset.
                activity.viewModel?.getTravelData(
                    activity.imei,
                    queryParams, null, activity, ReplayFactory(activity, 1)
                )
            }

            else -> {
                val bean = value as ExportTask

                // The Ref holder lets the download callback read the same normalised url that the
                // request used.
                val urlHolder = Ref.ObjectRef<String?>()
                urlHolder.element = bean.bean?.url

                if (!TextUtils.isEmpty(urlHolder.element)) {
                    val hasHttp = urlHolder.element?.startsWith("http") == true
                    if (!hasHttp) {
                        // 自动补协议
                        urlHolder.element = "http:" + urlHolder.element
                    }
                }
                activity.viewModel?.downloadFile(
                    "${urlHolder.element}", null,
                    activity,
                    {
                        // Each call of this factory lambda creates a new ReplayDownloadCallback in
                        // mode 1.
                        @Suppress("UNCHECKED_CAST")
                        ReplayDownloadCallback(
                            activity,
                            urlHolder, bean, 1
                        ) as androidx.lifecycle.Observer<com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData<okhttp3.ResponseBody>>
                    }
                )
            }
        }
    }
}
