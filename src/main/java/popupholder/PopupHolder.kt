package popupholder

import android.widget.PopupWindow

/** A popup window with the views its caller wires: the confirm text and the radio group. */
class PopupHolder(val window: PopupWindow) {
    val popupWindow: PopupWindow? get() = window
    var confirmView: Any? = null
    var radioGroup: Any? = null
}
