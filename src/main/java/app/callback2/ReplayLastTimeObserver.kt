package app.callback2

import app.net.ProcessObserver
import com.ww.commonlibrary.bean.ReplayLastTimeBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.ReplayActivityV2

/**
 * The replayed device's last report times (the activity callback's branch 5): kept per location
 * type, in milliseconds ("0111" and "1111" take gpsTime, "0011" onlyGpsTime).
 */
class ReplayLastTimeObserver(private val activity: ReplayActivityV2) : ProcessObserver() {
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val info = t.data as ReplayLastTimeBean?
        if (info != null) {
            activity.cacheTime(info.gpsTime * 1000, "0111")
            activity.cacheTime(info.gpsTime * 1000, "1111")
            activity.cacheTime(info.onlyGpsTime * 1000, "0011")
        }
    }
}
