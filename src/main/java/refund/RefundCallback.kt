package refund

import app.net.ProcessObserver
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.fragment.RechargeRecordFragment

/**
 * The answer to a refund request (GET //renewal/refund) from the records page, written from its
 * caller (DispatchLambda kind 24, [kind] 2): the loading ends, a failure's message is shown, and
 * the records load again from page 1, so a refunded order shows its new state.
 */
class RefundCallback(val fragment: RechargeRecordFragment, val kind: Int) : ProcessObserver() {

    override fun onError(t: BaseProcessData<*>, msg: String?) {
        ToastUtils.showShort(msg)
        super.onError(t, msg)
    }

    override fun onResult(isSuccess: Boolean, t: BaseProcessData<*>, msg: String?) {
        super.onResult(isSuccess, t, msg)
        fragment.hideLoading()
        if (isSuccess) {
            fragment.pageNumber = 1
            fragment.requestRecordList()
        }
    }
}
