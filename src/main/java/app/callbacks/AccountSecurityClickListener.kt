/*
 * Handles clicks in dialogs on AccountSecurityActivity, where the constructor used picks the
 * action: (ref, activity) sets type 0 and (activity, ref) sets type 1. Type 0 dismisses the
 * dialog, shows loading and starts the userMargeOverSea request. Type 1 opens the account
 * cancellation screen and then dismisses the dialog.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.Observer
import app.listeners2.BaseDialog
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.AccountSecurityActivity
import kotlin.jvm.internal.Ref

class AccountSecurityClickListener : View.OnClickListener {

    val type: Int

    val activity: AccountSecurityActivity
    /**
     * Holds the dialog this listener belongs to. It is read only on click, so it may be filled
     * after construction.
     */
    val ref: Ref.ObjectRef<*>

    constructor(ref: Ref.ObjectRef<*>,
                activity: AccountSecurityActivity) {
        type = 0
        this.activity = activity
        this.ref = ref
    }

    constructor(activity: AccountSecurityActivity, ref: Ref.ObjectRef<*>) {
        type = 1
        this.activity = activity
        this.ref = ref
    }

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                (ref.element as BaseDialog?)?.dismiss()
                activity.showLoadingMessage()
                val map = HashMap<String, String>()
                // The observer comes from AccountSecurityLambda type 2, which falls to its else
                // branch and builds AccountSecurityCallback with type 1.
                activity.loginViewModel?.userMargeOverSea(
                    map,
                    "",
                    activity) { AccountSecurityLambda(activity, 2)() as Observer<BaseProcessData<String>> }
            }
            else -> {
                activity.navigateTo("/minelibrary/AccountCancellationActivity")
                (ref.element as BaseDialog?)?.dismiss()
            }
        }
    }
}
