package ui.dialog

import android.content.Context
import app.dialog3.DialogHelper
import app.listeners2.BaseDialog
import com.ww.yfbaselibrary.R
import resource.StringResolver

/** A titled message with one button that closes it (e.g. "order placed" after a payment). */
class TipDialog(val context: Context) {
    var dialog: BaseDialog? = null

    fun show(title: String?, message: String?) {
        dialog?.dismiss()
        dialog = DialogHelper.showConfirmDialog(context, title, message, StringResolver.getString(R.string.instruct_confirm), null)
    }
}
