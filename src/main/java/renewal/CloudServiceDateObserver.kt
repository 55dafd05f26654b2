package renewal

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.bean.DeviceDetailBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.IpcRenewMealChooseActivity
import com.ww.renewlibrary.R
import app.net.ProcessObserver
import java.text.SimpleDateFormat

/**
 * The cloud storage screen's device detail (moved out of app.alarm.ui.ProcessResultCallback, kind
 * 2): keeps whether the device has cloud service and its cloud end time, hands the recharge page
 * its date text and shows the page in the container.
 */
class CloudServiceDateObserver(private val activity: IpcRenewMealChooseActivity, private val enabled: Boolean) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String) {
        val detail = t.data as DeviceDetailBean?
        if (detail != null) {
            activity.isRefreshing = detail.isHasCloudService
            activity.lastRefreshTime = detail.cloudEndTime!!
        }
        super.onSuccessData(t, msg)
    }

    override fun onError(t: BaseProcessData<*>, msg: String) {
        ToastUtils.showShort(msg)
        super.onError(t, msg)
    }

    override fun onFinally() {
        if (enabled) activity.hideLoading()
        activity.rechargeFragment?.let {
            val bundle = Bundle()
            bundle.putLong("cloudEndTime", activity.lastRefreshTime)
            val text = if (activity.isRefreshing) {
                // values below 10^10 are taken as seconds
                val millis = activity.lastRefreshTime
                String.format(activity.getStringRes(R.string.string_ww_25006).toString(),
                    TimeUtils.millis2String(if (millis < 10000000000L) millis * 1000 else millis, SimpleDateFormat("yyyy-MM-dd")))
            } else {
                activity.getStringRes(R.string.string_ww_25015)
            }
            bundle.putString("date", if (activity.lastRefreshTime <= 0) activity.getStringRes(R.string.string_ww_24059) else text)
            it.onLazyInit(bundle)
        }
        val pageMode = activity.pageMode
        val transaction = activity.supportFragmentManager.beginTransaction()
        // The page whose key is pageMode is resumed; the others are started and hidden.
        for ((key, value) in activity.fragmentsByKey) {
            if (!value.isAdded) transaction.add(R.id.container, value, activity.pageMode.toString())
            transaction.show(value)
            if (pageMode == key) {
                transaction.setMaxLifecycle(value, Lifecycle.State.RESUMED)
            } else {
                transaction.setMaxLifecycle(value, Lifecycle.State.STARTED)
                transaction.hide(value)
            }
        }
        transaction.commit()
    }
}
