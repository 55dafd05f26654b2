package renewal

import android.view.View
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.net.ProcessObserver
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.R
import com.ww.commonlibrary.bean.renewal.RefundAmount
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.bean.PayTypeBean
import com.ww.renewlibrary.fragment.RechargeRecordFragment
import payment.PayTypeRegistry
import refund.RefundCallback
import resource.StringResolver
import ui.dialog.DialogCloseClickListener

/**
 * A record's refund amount (GET renewal/support/refund/amount) on [RechargeRecordFragment] (was
 * ProcessCallback's default kind): status 1 asks in the refund dialog, with the month, amounts,
 * pay modes and fees filled into the text, and its sure button asks for the refund (was
 * DispatchClickListener kind 20 with DispatchLambda kind 24); status 2 shows a message.
 */
class RefundAmountObserver(val fragment: RechargeRecordFragment, val renewId: String?) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        val refundAmount = t.data as RefundAmount?
        if (refundAmount != null) {
            if (refundAmount.status == 1) {
                // Each entry becomes unit followed by price, joined with '&': "$10&€9".
                val amounts = refundAmount.refundAmount.joinToString("&") { it.unit + it.currentPriceReveal }
                val fees = refundAmount.fee.joinToString("&") { it.unit + it.currentPriceReveal }
                // A pay mode with no registry entry or no name (-1) is skipped.
                val payModes = refundAmount.payMode.mapNotNull { mode ->
                    val type = PayTypeRegistry.payTypes.firstOrNull { (it as PayTypeBean).payType == mode } as PayTypeBean?
                    type?.payTypeNameId?.takeIf { it != -1 }?.let { StringResolver.getString(it) }
                }.joinToString("&")
                // Fill the s1%..s4% placeholders of the text with month, amounts, pay modes and fees
                val refundContent = StringResolver.getString(R.string.string_ww_24266)
                    .replace("s1%", refundAmount.month.toString()).replace("s2%", amounts)
                    .replace("s3%", payModes).replace("s4%", fees)
                // Without a dialog holder on the fragment, nothing is shown.
                val holder = fragment.recordHelper
                if (holder != null) {
                    // Any previous dialog is dismissed before being replaced, so only one stays open.
                    holder.dialog?.dismiss()
                    val refundDialog = BaseDialog(holder.context, DialogStyles.defaultTheme)
                    refundDialog.layoutId = R.layout.dialog_refund
                    // Confirming asks for the refund; cancel and close only close the dialog.
                    refundDialog.clickListeners[R.id.sure] = View.OnClickListener {
                        holder.dialog?.dismiss()
                        refund()
                    }
                    refundDialog.clickListeners[R.id.cancel] = DialogCloseClickListener(holder, 0)
                    refundDialog.clickListeners[R.id.close] = DialogCloseClickListener(holder, 1)
                    // create() builds the views before the cancel visibility and content text are set on them.
                    refundDialog.create()
                    holder.dialog = refundDialog
                    refundDialog.setViewVisibility(R.id.cancel, View.VISIBLE)
                    refundDialog.setText(R.id.content, refundContent)
                    refundDialog.show()
                }
            } else if (refundAmount.status == 2) {
                fragment.recordHelper?.showMessage(StringResolver.getString(R.string.string_ww_24271)) {}
            }
        }
        super.onSuccessData(t, msg)
    }

    /** GET //renewal/refund for the record; a null id sends an empty parameter map. */
    private fun refund() {
        AppBaseFragment.showLoadingMessage(fragment)
        val parameters = HashMap<String, String>()
        if (renewId != null) parameters["orderDetailId"] = renewId
        fragment.renewalViewModel?.renewalRefund(parameters, null, fragment) { RefundCallback(fragment, 2) }
    }
}
