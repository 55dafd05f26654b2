/*
 * Routes a dialog button click to one of three behaviours chosen by caseIndex, and casts target
 * and argument to types that depend on that index. Case 1 clears stored login info and goes to
 * login from the cancellation screen. Case 2 dismisses the confirm dialog and asks the settings
 * view model to log out. Any other index dismisses the given dialog and reports true to a
 * consumer. The constructor arguments must match the index, since each cast throws
 * ClassCastException on a mismatch.
 */
package app.fragment.listeners

import android.os.Bundle
import android.view.View

import androidx.core.util.Consumer

import app.callback.ActivityCallback
import app.listeners2.BaseDialog
import prefs.PreferenceStore

import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.purchase.PurchaseDeviceInfoBean
import com.ww.minelibrary.AccountCancellationActivity
import com.ww.minelibrary.SettingActivity

import kotlin.jvm.internal.Ref

// Shared click listener; caseIndex selects which screen's handler runs.
class DialogClickHandler(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            1 -> {
                val activity = target as AccountCancellationActivity
                // The dialog arrives wrapped in a Ref.ObjectRef and is read through element only
                // at click time; element may be null, which the safe-call dismiss covers.
                val showSureDialog = argument as Ref.ObjectRef<*>
                // Login info is cleared and goLogin is called before the dialog is dismissed.
                AppBaseActivity.clearLoginInfo()
                AppBaseActivity.goLogin(activity)
                val dialog = showSureDialog.element as BaseDialog?
                dialog?.dismiss()
            }

            2 -> {
                // Case 2 swaps roles: target holds the dialog reference and argument holds the
                // activity, the reverse of case 1.
                val showSureDialog = target as Ref.ObjectRef<*>
                val activity = argument as SettingActivity
                val dialog = showSureDialog.element as BaseDialog?
                dialog?.dismiss()
                activity.showLoadingMessage()
                // If viewModel is null, the loading message has still been shown but no request is
                // made.
                activity.viewModel?.let { viewModel ->
                    val params = hashMapOf<String, String>().apply {
                        // Missing cookie and device token values fall back to empty strings, while
                        // deviceType and appType are sent as fixed values.
                        put(
                            "appLoginToken",
                            PreferenceStore.getString(
                                "cookie",
                                ""
                            )
                        )
                        put(
                            "deviceType",
                            "1"
                        )
                        put(
                            "appType",
                            "57"
                        )
                        put(
                            "deviceToken",
                            PreferenceStore.getString(
                                "DEVICE_TOKEN",
                                ""
                            )
                        )
                    }
                    // A null LiveData means nothing is observed; otherwise the result is observed
                    // with the activity as lifecycle owner.
                    viewModel.loginOutOverSea(params)?.observe(
                        activity,
                        ActivityCallback(
                            activity,
                            13
                        )
                    )
                }
            }

            else -> {
                val dialog = target as BaseDialog
                // Generics are erased, so only the Consumer type is checked here, not its Boolean
                // parameter.
                @Suppress("UNCHECKED_CAST")
                val callback = argument as Consumer<Boolean>
                // Dismissal comes first, so the consumer runs with the dialog already closed.
                dialog.dismiss()
                callback.accept(true)
            }
        }
    }
}
