package app.listeners2

import android.content.DialogInterface
import ui.dialog.CommonAdHelper

/** The ad dialog's end: each ad's WebView is destroyed before the list is emptied (was DismissHandler's variant 1). */
class AdDialogDismissListener(val target: CommonAdHelper) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        for (view in target.webViews) view.destroy()
        target.webViews.clear()
    }
}
