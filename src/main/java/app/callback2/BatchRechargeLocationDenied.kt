/*
 * When location is denied, this checks whether fine or coarse location is already granted. If
 * neither is granted and the shared permissionPromptPending flag is still set, the flag is
 * cleared. The screen's prompt then offers the app's details settings page, with the app name put
 * into the message.
 */
package app.callback2

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.ww.deviceaboutlibrary.BatchRechargeActivity
import resource.StringResolver
import com.ww.yfbaselibrary.R as YFR

/** Runs when the batch renewal screen's location request is denied: asks once for the permission. */
class BatchRechargeLocationDenied(private val activity: BatchRechargeActivity) : () -> Unit {
    override fun invoke() {
        // Either permission alone counts as granted.
        val granted = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .any { ContextCompat.checkSelfPermission(activity.context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted && LocationPromptHolder.permissionPromptPending) {
            LocationPromptHolder.permissionPromptPending = false
            val s1 = StringResolver.getString(YFR.string.string_ww_24120)!!
            activity.viewModelProvider?.show(
                String.format(s1, AppUtils.getAppName()),
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            )
        }
    }
}
