package app.dialog.params

import android.text.InputType

/** Looks of a dialog that DialogHelper applies after building it; a backgroundColor of 0 is left alone. */
class DialogParams {
    var backgroundColor = 0
    var rootBackground = 0
    var title: String? = null
    var titleColor = android.R.color.black
    var cancelColor = android.R.color.black
    var sureColor = android.R.color.black
    var cancelText: String? = null
    var sureText: String? = null
    var inputType = InputType.TYPE_CLASS_TEXT
    var cursorDrawable = 0
}
