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
import android.widget.EditText
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.renewal.ClickCallback

/**
 * Plan dialogs of the renewal screens, written from its callers (RechargeManageAdapter,
 * DispatchClickListener kind 14, InputTextWatcher, PlanConfirmListener): asks before a
 * subscription is cancelled and sends the cancel request. Type 0 cancels at once
 * (GET renewal/subscription/cancel); type 1 opens the form that applies for a cancellation with
 * the user's contacts and reasons (POST renewal/subscription/cancel/apply). showCancelReasons lists
 * reasons to tick (the cancellation reasons, the feedback screen's types) and hands the ticked ones on.
 */
class PlanDialogHolder(val context: Context?) {
    @JvmField var email: String? = null
    @JvmField var whatsApp: String? = null
    var dialog: AlertDialog? = null
    /** The reasons ticked last time the list was shown. */
    @JvmField var checkedIds: ArrayList<String>? = null
    /** The chosen reasons' ids, as the form sends them. */
    @JvmField var devices: ArrayList<String> = ArrayList()

    fun cancelPlan(subsId: String?, email: String?, whatsApp: String?, type: Int,
                   onDismiss: () -> Unit, onCancelled: () -> Unit) {
        val activity = context as? FragmentActivity ?: return
        this.email = email
        this.whatsApp = whatsApp
        if (type == 1) {
            showCancelForm(activity, subsId, onDismiss, onCancelled)
            return
        }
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

    /** The form: email and WhatsApp (kept as typed), the reasons field and the confirm (R.id.cancel). */
    private fun showCancelForm(activity: FragmentActivity, subsId: String?, onDismiss: () -> Unit, onCancelled: () -> Unit) {
        devices.clear()
        checkedIds = null
        val form = BaseDialog(activity, DialogStyles.defaultTheme)
        form.layoutId = com.ww.commonlibrary.R.layout.item_customer_cancel_plan
        form.clickListeners[com.ww.commonlibrary.R.id.reason] = CancelReasonsClickListener(this, form)
        form.clickListeners[com.ww.commonlibrary.R.id.cancel] =
            PlanConfirmListener(1, this, form, ClickCallback(activity, onCancelled), subsId)
        form.clickListeners[com.ww.commonlibrary.R.id.close] = android.view.View.OnClickListener {
            form.dismiss()
            onDismiss()
        }
        form.create()
        val emailText = form.findViewById<EditText>(com.ww.commonlibrary.R.id.email)
        val whatsAppText = form.findViewById<EditText>(com.ww.commonlibrary.R.id.what_app)
        emailText?.setText(email)
        whatsAppText?.setText(whatsApp)
        emailText?.addTextChangedListener(InputTextWatcher(0, this, form))
        whatsAppText?.addTextChangedListener(InputTextWatcher(1, this, form))
        form.show()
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
