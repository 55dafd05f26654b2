package handler

import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.deviceaboutlibrary.InstructShortCutActivity
import com.ww.instructlibrary.bean.InstructBean

/**
 * Takes a request's reply on the screen that made it. Kind 5: the shortcut screen's instructions
 * arrive; the loading goes, the list is shown (or the server's message on failure).
 */
class ResultHandler(val target: Any, val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun handle(result: BaseProcessData<*>) {
        val activity = target as InstructShortCutActivity
        activity.hideLoading()
        if (result.isSuccess) {
            activity.shortCutBinding?.instructShortCutView?.let {
                it.setData(result.data as List<InstructBean>?)
                it.adapter?.notifyDataSetChanged()
            }
        } else {
            ToastUtils.showShort(result.msg ?: "")
        }
    }
}
