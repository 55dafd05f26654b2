package app.fragment.listeners

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.work.impl.constraints.trackers.h_2
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import com.ww.commonlibrary.R
import com.ww.mainlibrary.MapFragment
import resource.StringResolver
import ui.dialog.DialogDismissClickListener

/**
 * The wifi power-saving notice of the map screen, given the cached "don't show again" flag of
 * (user, imei): shown unless the flag is "1", or always when forced. Closing it sets the flag.
 */
class WifiPowerDialogAction(
    val reverse: Boolean,
    val mapFragment: MapFragment,
    val imei: String?,
    val loginName: String
) : (String?) -> Unit {
    override fun invoke(flag: String?) {
        // TextUtils.equals treats null as unequal to "1", so a null result also shows the
        // dialog. A true flag forces it.
        if (flag != "1" || reverse) {
            val context = mapFragment.mContext ?: return
            val dialogHolder = h_2(context, 6)
            mapFragment.wifiPowerDialog = dialogHolder
            val content = StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_242821)
            val content2 = StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_242822)
            val resource = com.ww.mainlibrary.R.mipmap.icon_ww_suggest
            (dialogHolder.c as BaseDialog?)?.dismiss()
            val dialog = BaseDialog(dialogHolder.b as Context, DialogStyles.DEFAULT)
            dialog.layoutId = R.layout.dialog_common_tip_2
            dialog.cancelable = true
            // The back key can cancel the dialog, but a tap outside it cannot.
            dialog.cancelOnTouchOutside = false
            dialog.fullWidth = true
            dialog.clickListeners[R.id.sure] = DialogDismissClickListener(dialogHolder, 1)
            dialog.clickListeners[R.id.close] = DialogDismissClickListener(dialogHolder, 2)
            dialog.dimAmount = 0.5f
            dialog.create()
            // The new dialog is stored before the dismiss listener is attached and before show
            // reads it back.
            dialogHolder.c = dialog
            dialog.setOnDismissListener {
                mapFragment.wifiPowerDialog = null
                UserCacheTask.save(loginName, "TYPE_USER_WIFI_POWER_DIALOG", imei, "1")
            }
            // setCompoundDrawablesRelative draws with the drawable's own bounds, so they must be
            // set to the intrinsic size first. The icon goes in the end slot.
            val drawable = ContextCompat.getDrawable(dialog.context, resource)?.also {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            dialog.findViewById<TextView>(R.id.title)?.setCompoundDrawablesRelative(null, null, drawable, null)
            dialog.setText(R.id.title, content)
            dialog.setText(R.id.content, content2)
            dialog.show()
        }
    }
}
