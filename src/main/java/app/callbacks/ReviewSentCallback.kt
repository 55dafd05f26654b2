package app.callbacks

import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.net.ProcessObserver
import com.ww.commonlibrary.R
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import resource.StringResolver
import com.ww.yfbaselibrary.R as BaseR

/**
 * The review request's answer: the kind-11 branch of app.callback.ActivityCallback (a chimera
 * over many screens, given by ReviewFreeSubscriptionLambda), moved out. Once sent, a notice says
 * so and closing it finishes the screen; the loading state ends either way.
 */
class ReviewSentCallback(val activity: ReviewFreeSubscriptionActivity) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val title = StringResolver.getString(BaseR.string.string_ww_242804)
        val content = StringResolver.getString(BaseR.string.string_ww_242805)
        val confirm = StringResolver.getString(BaseR.string.string_ww_260161)
        val onDismiss = { activity.finish() }
        val dialog = BaseDialog(activity, DialogStyles.defaultStyle)
        dialog.layoutId = R.layout.dialog_common_notice
        dialog.cancelOnTouchOutside = false
        dialog.cancelable = false
        dialog.create()
        dialog.setViewClickListener(R.id.first) { dialog.dismiss() }
        dialog.setViewClickListener(R.id.close) { dialog.dismiss() }
        dialog.setText(R.id.title, title)
        dialog.setText(R.id.content, content)
        dialog.setText(R.id.first, confirm)
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
    }

    override fun onResult(flag: Boolean, t: BaseProcessData<*>, msg: String?) {
        super.onResult(flag, t, msg)
        activity.finishOnUiThread()
    }
}
