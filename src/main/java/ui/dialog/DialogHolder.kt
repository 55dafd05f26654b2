package ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ww.renewlibrary.R

/** The meal screen's prompts: kind 1 tells about a pending order, kind 3 offers the upgrade; kind 7 tells of a new app version; kind 5 holds the records page's refund dialog; the home screen's holders keep its licence notice and review reminder. */
class DialogHolder(@JvmField val context: Context, val kind: Int) {
    /** The dialog shown last (the refund dialog), closed by DialogCloseClickListener. */
    @JvmField var dialog: app.listeners2.BaseDialog? = null

    /** Only the sure button runs [onSure]; cancel or back just close the notice. */
    fun showMessage(message: String?, onSure: () -> Unit) {
        AlertDialog.Builder(context).setMessage(message).setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onSure() }.show()
    }

    /** onChoose(true) pays only the price difference; with onlyUpgrade that is the one choice. */
    fun showUpgrade(title: String?, days: String, price: String?, onlyUpgrade: Boolean, onChoose: (Boolean) -> Unit) {
        val builder = AlertDialog.Builder(context).setTitle(title)
            .setMessage(context.getString(R.string.renew_upgrade_desc, days, price))
            .setPositiveButton(R.string.renew_upgrade_only) { _, _ -> onChoose(true) }
        if (!onlyUpgrade) builder.setNegativeButton(R.string.renew_buy_meal) { _, _ -> onChoose(false) }
        builder.show()
    }

    /** Kind 7: a newer version of the app is out. */
    fun showUpdate(version: String?) {
        AlertDialog.Builder(context).setMessage(context.getString(com.ww.minelibrary.R.string.mine_new_version, version ?: ""))
            .setPositiveButton(android.R.string.ok, null).show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
