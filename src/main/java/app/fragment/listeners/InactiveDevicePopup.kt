package app.fragment.listeners

import android.app.AlertDialog
import android.content.Context
import com.ww.mainlibrary.R
import resource.StringResolver

/**
 * Tip for a device that is not activated yet (status "20"): tapping such a device, or binding one,
 * shows it; its button hands the imei to [g], the host's follow-up.
 */
class InactiveDevicePopup {
    var context: Context? = null
    var g: ((String?) -> Boolean)? = null

    fun o(context: Context?) {
        this.context = context
    }

    fun w(modelId: Int, imei: String?) {
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setMessage(StringResolver.getString(R.string.home_inactive_message))
            .setPositiveButton(StringResolver.getString(R.string.instruct_confirm)) { dialog, _ ->
                dialog.dismiss()
                g?.invoke(imei)
            }
            .show()
    }
}
