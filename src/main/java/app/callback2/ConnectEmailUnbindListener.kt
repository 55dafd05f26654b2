/*
 * Handles the confirm tap of an unbind dialog. It dismisses the dialog held in the shared
 * reference and shows loading. It then asks the view model either to unbind all email links of the
 * activity's device or to unbind the single relation given.
 */
package app.callback2

import android.view.View
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import app.listeners2.BaseDialog
import com.ww.deviceaboutlibrary.ConnectEmailManagerActivity
import kotlin.jvm.internal.Ref

class ConnectEmailUnbindListener(
    private val showSureDialog: Ref.ObjectRef<BaseDialog?>,
    private val unbindAll: Boolean,
    private val activity: ConnectEmailManagerActivity,
    private val imei: String?,
    private val relationId: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sure = showSureDialog

        val act = activity
        // The dialog is read from the reference at click time, so one set after construction is
        // still dismissed, and a null element skips dismissal.
        sure.element?.dismiss()


        if (unbindAll) {
            act.showLoading()
            act.viewModel?.connectEmailAllUnbind(
                hashMapOf<String, String>().apply {
                    // The activity's imei is asserted non-null, so a missing imei throws here
                    // before any request is made.
                    this["imei"] = act.imei!!
                },
                owner = act,
                obs = ConnectEmailManagerLambda(act, 0)
            )
        } else {
            act.showLoading()
            act.viewModel?.deviceUnbindOverSea(
                hashMapOf<String, String>().apply {
                    this["relationId"] = relationId.toString() + ""
                },
                "",
                act,
                { EmailUnbindCallback(act, imei) as Observer<BaseProcessData<String>> }
            )
        }
    }
}
