/*
 * Runs cleanup when a dialog is dismissed, choosing the action by the variant number fixed at
 * construction and casting target to the type that variant expects. Depending on the variant it
 * cancels timers, destroys web views, clears lists and nulls references, or hands the dismissal on
 * to a callback or an activity.
 */
package app.listeners2

import android.content.DialogInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.d1_2
import androidx.core.util.Consumer
import com.bumptech.glide.manager.i_2
import java.util.Timer
import common.WifiListController
import ui.dialog.ChoiceDialog
import ui.dialog.WifiSelectionDialog
import ui.dialog.WebViewDialog
import payment.RenewalPresenter

class DismissHandler(
    val target: Any?,
    val variant: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // Any variant without its own branch, including 5, reaches the final branch and finishes
        // the activity held by the presenter's behavior.
        when (variant) {
            0 -> {
                val controller = target as WifiListController
                (controller.timer as Timer?)?.cancel()
                controller.timer = null
            }

            1 -> {
                val webViewDialog = target as WebViewDialog
                webViewDialog.current = null
                val webViews = webViewDialog.webViews
                // Each WebView is destroyed before the list is cleared, so no view leaves the list
                // still alive; null entries are skipped.
                for (view in webViews) {
                    (view as WebView?)?.destroy()
                }
                webViews.clear()
            }

            2 -> ((target as d1_2).d as i_2?)?.h()

            3 -> (target as Function0<*>?)?.invoke()

            4 -> {
                val choiceDialog = target as ChoiceDialog
                choiceDialog.dismissed = true
                choiceDialog.items.clear()
            }


            6 -> {
                val t = target as WifiSelectionDialog
                t.entries.clear()
                t.selectedEntries.clear()
                t.wifiAdapter?.notifyDataSetChanged()
                t.imei = null
                t.createdSsid = null
                t.wifiInterface = null
            }

            7 -> (target as PromptDialog).dismiss()

            8 -> (target as Consumer<Boolean>).accept(true)

            else -> ((target as RenewalPresenter).behavior as AppCompatActivity).finish()
        }
    }
}
