/*
 * Fills DeviceModelSwitchActivity's model list from a response. Success replaces mList with the
 * returned strings and ends the refresh. An error sets the loading state to false and shows the
 * message. onFinally switches on the adapter's empty view.
 */
package app.callback

import app.net.ProcessObserver
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.DeviceModelSwitchActivity

/** The model switch page's model list (ActivityCallback's type 4). */
class ModelListCallback(val target: DeviceModelSwitchActivity) : ProcessObserver() {
    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val activity = target
        activity.setLoadingState(true)
        // Clearing first means a null data field leaves the list empty rather than keeping the old
        // rows.
        activity.mList.clear()
        (t.data as List<String>?)?.let {
            activity.mList.addAll(it)
        }
        activity.adapter?.notifyDataSetChanged()
        activity.finishRefreshing(activity.modelListBinding?.refreshLayout)
        super.onSuccessData(t, msg)
    }

    override fun onError(t: BaseProcessData<*>, msg: String?) {
        target.setLoadingState(false)
        ToastUtils.showShort(msg)
        super.onError(t, msg)
    }

    override fun onFinally() {
        target.adapter?.isUseEmpty(true)
        target.finishOnUiThread()
    }
}
