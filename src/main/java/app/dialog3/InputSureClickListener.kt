package app.dialog3

import android.view.View
import android.widget.EditText
import app.listeners2.BaseDialog
import com.ixbevel.dialoglibrary.interfaces.InputInterfacesResult
import kotlin.jvm.internal.Ref

/** Sure button of the input dialog: hands the typed text to [hint], which decides whether it closes. */
class InputSureClickListener(
    private val ref: Ref.ObjectRef<*>, private val hint: InputInterfacesResult?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog is read from the ref at click time, so one assigned after this
        // listener was built is still found.
        val content =
            ((ref.element as BaseDialog?)?.findViewById<View>(com.ixbevel.dialoglibrary.R.id.msg) as EditText)
                .text.toString().trim()
        // With no hint callback nothing happens; the dialog closes only when the callback
        // returns true for the trimmed input.
        if (hint != null && hint.result(content)) {
            (ref.element as BaseDialog?)?.dismiss()
        }
    }
}
