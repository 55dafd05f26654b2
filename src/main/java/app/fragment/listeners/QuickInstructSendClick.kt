package app.fragment.listeners

import android.view.View
import android.widget.EditText
import app.listeners2.BaseDialog
import com.blankj.utilcode.util.ToastUtils
import resource.StringResolver

/** The quick instruction dialog's send: the typed instruction goes to callback; blank input only shows a message. */
class QuickInstructSendClick(val dialog: BaseDialog, val callback: (Any?) -> Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val msg = dialog.findViewById<EditText>(com.ww.commonlibrary.R.id.msg)?.text.toString().trim()
        // Blank input shows a message and keeps the dialog open.
        if (msg.isEmpty()) ToastUtils.showShort(StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_20033))
        else {
            dialog.dismiss()
            callback(msg)
        }
    }
}
