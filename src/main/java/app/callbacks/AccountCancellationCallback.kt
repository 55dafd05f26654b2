/*
 * Reacts to the outcome of a request made from AccountCancellationActivity, with type choosing one
 * of two behaviours. With type 0, success opens a confirm dialog that only its confirm button can
 * close; that button clears the login info and opens the login screen, and a result then finishes
 * the activity. With other types, success and error only show a toast, and an error also stops the
 * countdown and resets the message text. For type 1, onFinally finishes the activity. Every branch
 * still calls the matching ProcessObserver super method.
 */
package app.callbacks

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ixbevel.dialoglibrary.R
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.AccountCancellationActivity
import com.ww.yfbaselibrary.R as YfR
import app.net.ProcessObserver
import app.dialog3.DialogHelper
import app.listeners2.BaseDialog
import com.ww.commonlibrary.AppBaseActivity
import kotlin.jvm.internal.Ref

/**
 * type is fixed at construction and read by each override. Only 0 and 1 are matched by name. Any
 * other value takes the non-0 branches but is not finished in onFinally.
 */
class AccountCancellationCallback(val activity: AccountCancellationActivity,
                                  val type: Int) :
    ProcessObserver() {

    /**
     * Only type 1 finishes here; type 0 finishes in onResult instead.
     */
    override fun onFinally() {
        when (type) {
            1 -> {
                activity.finishOnUiThread()
            }
            else -> {

            }
        }
    }

    override fun onError(processData: BaseProcessData<*>, msg: String?) {
        when (type) {
            0 -> {
                com.blankj.utilcode.util.ToastUtils.showShort(msg)
                super.onError(processData, msg)
            }
            else -> {
                com.blankj.utilcode.util.ToastUtils.showShort(msg)

                //请求异常
                activity.run {
                    // The countdown is cancelled before the message text is set back to the error
                    // string and the content flag is set back to true.
                    countDownTimer.cancel()
                    viewBinding?.messageText?.text = getStringRes(YfR.string.string_ww_20005)
                    (bindingState?.content as androidx.databinding.g_2<Boolean>?)?.b(true)
                }
                super.onError(processData, msg)
            }
        }
    }

    override fun onResult(
        res: Boolean,
        processData: BaseProcessData<*>,
        msg: String?
    ) {
        when (type) {
            0 -> {
                super.onResult(res, processData, msg)
                activity.finishOnUiThread()
            }
            else -> {
                super.onResult(res, processData, msg)
            }
        }
    }

    override fun onSuccessData(processData: BaseProcessData<*>, msg: String?) {
        when (type) {
            0 -> {
                // The holder exists before the dialog does, so the confirm listener can reach it
                // later. It is filled with showConfirmDialog's return value, so by the time the
                // button is clicked, ref.element points at the shown dialog.
                val ref = Ref.ObjectRef<BaseDialog?>()
                ref.element = activity.context.run {
                    DialogHelper.showConfirmDialog(
                        this,
                        activity.getStringRes(YfR.string.string_ww_24056),
                        activity.getStringRes(YfR.string.string_ww_24057),
                        activity.getStringRes(YfR.string.instruct_confirm),
                        "",
                        // DialogClickHandler's case 1: the session ends and the login screen opens.
                        sureListener = View.OnClickListener {
                            AppBaseActivity.clearLoginInfo()
                            AppBaseActivity.goLogin(activity)
                            ref.element?.dismiss()
                        }
                    )
                }
                // Both flags are turned off, and the cancel button is hidden just below, so
                // confirm is the only way out of the dialog.
                ref.element?.setCanceledOnTouchOutside(false)

                ref.element?.setCancelable(false)
                (ref.element?.findViewById<View>(R.id.msg) as TextView).gravity =
                    Gravity.CENTER_HORIZONTAL
                (ref.element!!.findViewById<View>(R.id.cancel) as TextView).visibility =
                    View.GONE

                // The animation style is set after the views are adjusted, on the same dialog
                // instance the listener will dismiss.
                ref.element!!.setAnimationStyle(YfR.style.AnimCenter)

                super.onSuccessData(processData, msg)
            }
            else -> {
                // For types other than 0, success only shows a fixed message; type 1 closes the
                // screen later through onFinally.
                com.blankj.utilcode.util.ToastUtils.showShort(activity.getStringRes(YfR.string.string_ww_20029))
                super.onSuccessData(processData, msg)
            }
        }
    }
}
