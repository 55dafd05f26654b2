package app.request

import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.instructlibrary.bean.InstructBean

/**
 * The instruction screen's list request (kind 4): the loading goes and the instructions of the
 * device's model fill the view's groups; a failure shows the server's message.
 */
class InstructDataCallback(private val activity: InstructActivity, private val kind: Int) : (BaseProcessData<MutableList<InstructBean>?>) -> Unit {
    override fun invoke(result: BaseProcessData<MutableList<InstructBean>?>) {
        activity.hideLoading()
        if (result.isSuccess) {
            activity.instructBinding?.instructView?.setData(result.data)
        } else {
            ToastUtils.showShort(result.msg ?: "")
        }
    }
}
