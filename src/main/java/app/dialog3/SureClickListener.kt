package app.dialog3

import android.view.View

/** Sure button of the confirm dialog (mode 0): hands the click on; the listener closes the dialog. */
class SureClickListener(private val mode: Int, private val listener: View.OnClickListener?) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.onClick(view)
    }
}
