package ui.dialog

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ww.commonlibrary.bean.renewal.CancelReasonBeans
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.renewlibrary.R
import resource.StringResolver

/**
 * Plan dialogs of the renewal screens, written from its callers (RechargeManageAdapter): asks
 * before a subscription is cancelled and sends the cancel request. Type 0 cancels at once
 * (GET renewal/subscription/cancel); type 1 applies for a cancellation with the user's contacts
 * (POST renewal/subscription/cancel/apply). showCancelReasons lists reasons to tick (the feedback
 * screen's types) and hands the ticked ones on when confirmed.
 */
class PlanDialogHolder(val context: Context?) {
    @JvmField var email: String? = null
    @JvmField var whatsApp: String? = null
    var dialog: AlertDialog? = null

    fun cancelPlan(subsId: String?, email: String?, whatsApp: String?, type: Int,
                   onDismiss: () -> Unit, onCancelled: () -> Unit) {
        val activity = context as? FragmentActivity ?: return
        this.email = email
        this.whatsApp = whatsApp
        dialog = AlertDialog.Builder(activity)
            .setMessage(StringResolver.getString(R.string.renew_cancel_subscription))
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDismiss() }
            .setPositiveButton(android.R.string.ok) { _, _ -> send(activity, subsId ?: "", type, onCancelled) }
            .show()
    }

    private fun send(activity: FragmentActivity, subsId: String, type: Int, onCancelled: () -> Unit) {
        val model = ViewModelProvider(activity)[RenewalViewModel::class.java]
        val done = { Observer<com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData<String>> { if (it.isSuccess) onCancelled() } }
        if (type == 0) {
            model.renewalSubScriptionCancel(hashMapOf("subscriptionId" to subsId), owner = activity, obs = done)
        } else {
            model.renewalSubScriptionCancelApply(hashMapOf<String, Any>("subscriptionId" to subsId,
                "email" to (email ?: ""), "whatsApp" to (whatsApp ?: "")), owner = activity, obs = done)
        }
    }

    fun showCancelReasons(title: String?, reasons: List<CancelReasonBeans>, onConfirm: (List<CancelReasonBeans>) -> Any?) {
        val ctx = context ?: return
        val ticked = BooleanArray(reasons.size) { reasons[it].checked }
        dialog = AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMultiChoiceItems(reasons.map { it.content ?: "" }.toTypedArray(), ticked) { _, which, isChecked ->
                reasons[which].checked = isChecked
            }
            .setNegativeButton(android.R.string.cancel, null)
            // Only the ticked reasons go on, in list order; none ticked gives an empty list.
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm(ArrayList(reasons.filter { it.checked })) }
            .show()
    }
}
