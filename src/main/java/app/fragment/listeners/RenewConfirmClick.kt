/*
 * Handles a click by first dismissing the dialog held in the shared reference, then opening the
 * batch recharge page filtered to the device's value under key "1".
 */
package app.fragment.listeners

import android.os.Bundle
import android.view.View
import app.listeners2.BaseDialog
import com.ww.mainlibrary.MapFragment
import kotlin.jvm.internal.Ref

/** The renew reminder's confirm: closes it and opens recharge for the device. */
class RenewConfirmClick(
    val dialog: Ref.ObjectRef<BaseDialog?>,
    val mapFragment: MapFragment,
    val deviceInfo: Map<String, String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.element?.dismiss()
        val imei = deviceInfo["1"]
        // Without that value the dialog still closes, but no page opens.
        if (imei != null) {
            val bundle = Bundle()
            bundle.putString("filter", imei)
            mapFragment.startPage(bundle, "/deviceaboutlibrary/BatchRechargeActivity")
        }
    }
}
