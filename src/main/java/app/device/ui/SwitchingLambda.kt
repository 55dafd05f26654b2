package app.device.ui

import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import resource.StringResolver

/**
 * Turns a wifi request's result into the wifi selection's callback: kind 15 the list query
 * (state, count, message), kind 16 a setting (state, message); state 1 success, 0 failure.
 * Kinds 17 (instruction screen) and 19 (shortcut screen): an instruction was sent; callback is the
 * screen, whose loading goes, and the server's answer is shown (its result, or the sent notice
 * when it gave none; the message on failure).
 */
class SwitchingLambda(val callback: Any, val kind: Int) : (BaseProcessData<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: BaseProcessData<*>) {
        val state = if (result.isSuccess) 1 else 0
        val msg = result.msg ?: ""
        if (kind == 15) {
            (callback as Function3<Int, Int, String, Unit>).invoke(state, if (result.data != null) 1 else 0, msg)
        } else if (kind == 17 || kind == 19) {
            (callback as AppBaseActivity).hideLoading()
            val answer = (result.data as BaseData<*>?)?.data?.toString()
            ToastUtils.showShort(if (!result.isSuccess) msg else if (answer.isNullOrEmpty()) StringResolver.getString(com.ww.yfbaselibrary.R.string.instruct_rs10029) else answer)
        } else {
            (callback as Function2<Int, String, Unit>).invoke(state, msg)
        }
    }
}
