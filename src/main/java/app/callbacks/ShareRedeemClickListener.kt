package app.callbacks

import android.view.View
import app.listeners2.BaseDialog
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.minelibrary.ShareAppActivity
import kotlin.jvm.internal.Ref

/**
 * The sure button of the share page's redeem dialog (DialogClickHandler case 3, moved out of that
 * click handler shared by unrelated screens): closes the dialog and redeems the free days for the
 * chosen device (share/redeem with its imei).
 */
class ShareRedeemClickListener(
    val target: Ref.ObjectRef<BaseDialog?>,
    val argument: ShareAppActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val showSureDialog = target
        val activity = argument
        val dialog = showSureDialog.element as BaseDialog?
        dialog?.dismiss()
        val searchKeyword = activity.searchKeyword
        val params = hashMapOf<String, String>().apply {
            // With no imei the request still goes out, just with an empty map.
            if (searchKeyword != null) {
                put(
                    "imei",
                    searchKeyword
                )
            }
        }
        activity.showLoadingMessage()
        // The second parameter keeps its default value
        activity.loginViewModel?.shareRedeem(params, owner = activity) { ShareAppLambda(activity, 5)() as Observer<BaseProcessData<String>> }
    }
}
