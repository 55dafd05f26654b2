package renewal

import android.view.View
import app.dialog3.DialogHelper
import app.listeners2.BaseDialog
import com.ww.renewlibrary.AddAddressActivity
import com.ww.yfbaselibrary.R
import resource.StringResolver
import ui.dialog.FunctionClickListener

/**
 * The address form's delete icon (was ViewClickHandler kind 11): asks first; the confirm button
 * deletes the address ([AddAddressDeleteAction] mode 0). A tap while a dialog is up replaces it.
 */
class AddressDeleteClick(val activity: AddAddressActivity) : View.OnClickListener {
    private var dialog: BaseDialog? = null

    override fun onClick(view: View) {
        val title = StringResolver.getString(R.string.instruct_tips)
        val content = StringResolver.getString(R.string.string_ww_24228)
        val action = AddAddressDeleteAction(activity, 0)
        dialog?.dismiss()
        val shown = DialogHelper.showConfirmDialog(
            activity,
            title,
            content,
            StringResolver.getString(R.string.instruct_confirm),
            StringResolver.getString(R.string.instruct_cancle),
            sureListener = FunctionClickListener(action, 3),
            cancelListener = null
        )
        dialog = shown
        shown.setCanceledOnTouchOutside(true)
        shown.setAnimationStyle(R.style.AnimCenter)
    }
}
