package renewal

import com.ww.commonlibrary.bean.renewal.OrderPayStatusBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import app.net.ProcessObserver

/**
 * The cloud storage page's pay status query (moved out of app.alarm.ui.ProcessResultCallback,
 * kinds 4 and default). The status is kept even when null; a failed query clears it. Only a
 * query that is not silent acts on it (checkPayStatus) and hides the loading.
 */
class CloudPayStatusObserver(private val fragment: RechargeCloudFragment, private val silent: Boolean) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String) {
        fragment.orderPayStatus = t.data as OrderPayStatusBean?
        if (!silent) fragment.checkPayStatus()
        super.onSuccessData(t, msg)
    }

    override fun onError(t: BaseProcessData<*>, msg: String) {
        fragment.orderPayStatus = null
        if (!silent) fragment.checkPayStatus()
        super.onError(t, msg)
    }

    override fun onResult(isSuccess: Boolean, t: BaseProcessData<*>, msg: String) {
        super.onResult(isSuccess, t, msg)
        if (!silent) fragment.hideLoading()
    }
}
