package app.dialog3

import android.view.View
import app.listeners2.BaseDialog
import kotlin.jvm.internal.Ref

/**
 * mode selects the click behaviour: 0 and 2 dismiss only when no listener is set, 1 and 3 dismiss
 * then forward, any other value dismisses then requires a listener.
 */
class DialogClickListener(
    private val listener: View.OnClickListener?,
    private val dialogRef: Ref.ObjectRef<BaseDialog?>,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(
        dialogRef: Ref.ObjectRef<BaseDialog?>,
        listener: View.OnClickListener?,
        mode: Int
    ) : this(listener, dialogRef, mode)

    override fun onClick(view: View) {
        when (mode) {
            0 -> { // Cancel button in input dialog
                // onClick returns Unit, never null, so a set listener keeps the dialog open and
                // must dismiss it itself.
                listener?.onClick(view) ?: dialogRef.element?.dismiss()
            }
            1 -> { // Dismiss, then forward the click
                // Throws if dialogRef has not been filled yet.
                dialogRef.element!!.dismiss()
                listener?.onClick(view)
            }
            2 -> { // Cancel button in confirm dialog
                listener?.onClick(view) ?: dialogRef.element?.dismiss()
            }
            3 -> { // Dismiss, then forward the click
                dialogRef.element!!.dismiss()
                listener?.onClick(view)
            }
            4 -> { // Dismiss the sure dialog, then forward the click
                dialogRef.element?.dismiss()
                // Throws on a null listener, but only after the dialog is dismissed.
                listener!!.onClick(view)
            }
            else -> { // Dismiss the sure dialog, then forward the click
                dialogRef.element?.dismiss()
                listener!!.onClick(view)
            }
        }
    }

}
