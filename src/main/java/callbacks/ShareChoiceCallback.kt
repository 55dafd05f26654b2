package callbacks

import app.callbacks.ShareRedeemClickListener
import app.dialog3.DialogHelper
import app.listeners2.BaseDialog
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.minelibrary.ShareAppActivity
import com.ww.yfbaselibrary.R.string
import com.ww.yfbaselibrary.R.style
import kotlin.jvm.internal.Ref
import resource.StringResolver

/**
 * The share page's device choice (DispatchingCallback kind 0, moved out of that class shared by
 * unrelated screens): the chosen device is kept as the activity's searchKeyword and a confirm
 * dialog asks whether the free days go to it; its sure button redeems them.
 */
class ShareChoiceCallback(val target: ShareAppActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as CommonKeyValueBean<*>
        val activity = target
        activity.searchKeyword = it.key ?: ""
        // The free-days text is formatted first and then inserted together with the
        // keyword. A null shareInfo yields the text "null".
        val freeDaysText = String.format(StringResolver.getString(string.string_ww_24248), activity.shareInfo?.surplusFreeDays.toString())
        val content = String.format(StringResolver.getString(string.string_ww_24255), freeDaysText, activity.searchKeyword)
        val dialogRef = Ref.ObjectRef<BaseDialog?>()
        val instructDialog = DialogHelper.showConfirmDialog(
            activity.context,
            activity.getStringRes(string.instruct_tips),
            content,
            activity.getStringRes(string.instruct_confirm),
            activity.getStringRes(string.instruct_cancle),
            ShareRedeemClickListener(dialogRef, activity),
            null,
            3552
        )
        dialogRef.element = instructDialog
        instructDialog?.setCancelable(true)
        dialogRef.element?.setAnimationStyle(style.AnimCenter)
        return Unit
    }
}
