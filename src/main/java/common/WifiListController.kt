package common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * The screens' loading dialog: a spinner with an optional message, which the user cannot cancel.
 * show() puts it up (or changes the message of the one already up); dismiss() takes it down. A
 * dialog that is still up after [TIMEOUT_MS] takes itself down, so a request that never answers
 * does not block the screen.
 */
class WifiListController(val context: Context?) {

    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var messageView: TextView? = null

    /** Takes the dialog down after the timeout; cancelled and cleared by dismiss(). */
    @JvmField
    var timer: Timer? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /** An empty or null message shows the spinner alone. */
    @JvmOverloads
    fun show(message: String? = "") {
        val context = context ?: return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        var dialog = dialog
        if (dialog == null) {
            dialog = Dialog(context)
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            layout.setPadding(padding, padding, padding, padding)
            layout.addView(ProgressBar(context))
            val text = TextView(context)
            text.gravity = Gravity.CENTER
            layout.addView(text)
            dialog.setContentView(layout)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener { stopTimer() }
            messageView = text
            this.dialog = dialog
        }
        messageView?.text = message
        messageView?.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!dialog.isShowing) dialog.show()
        stopTimer()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                (context as? Activity)?.runOnUiThread { dismiss() }
            }
        }, TIMEOUT_MS)
        this.timer = timer
    }

    fun dismiss() {
        stopTimer()
        val dialog = dialog ?: return
        if (dialog.isShowing) {
            val context = context
            if (context is Activity && context.isDestroyed) return
            dialog.dismiss()
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    companion object {
        const val TIMEOUT_MS = 30_000L
    }
}
