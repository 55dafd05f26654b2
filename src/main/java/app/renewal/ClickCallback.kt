package app.renewal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.commonlibrary.viewmodel.RenewalViewModel

/**
 * What the cancel form's confirm (ui.dialog.PlanConfirmListener) hands the plan id, email, WhatsApp
 * and the chosen reason ids to: the application for the cancellation, POST
 * renewal/subscription/cancel/apply; [onCancelled] runs when the server took it.
 */
class ClickCallback(val activity: FragmentActivity, val onCancelled: () -> Unit) :
    (String?, String?, String?, List<Int>) -> Unit {

    override fun invoke(planId: String?, email: String?, whatsApp: String?, reasons: List<Int>) {
        val model = ViewModelProvider(activity)[RenewalViewModel::class.java]
        model.renewalSubScriptionCancelApply(hashMapOf<String, Any>("subscriptionId" to (planId ?: ""),
            "email" to (email ?: ""), "whatsApp" to (whatsApp ?: ""), "reasons" to reasons), owner = activity) {
            Observer<BaseProcessData<String>> { if (it.isSuccess) onCancelled() }
        }
    }
}
