/*
 * Runs one address-screen step chosen by mode: modes 0 to 3 go through handleAction and return
 * Unit, and any other mode returns a new AddressSaveObserver; mode 0 deletes the shown address and
 * modes 1 to 3 finish the activity.
 */
package renewal

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.ww.renewlibrary.AddAddressActivity
import com.ww.yfbaselibrary.R
import resource.StringResolver

class AddAddressDeleteAction(val activity: AddAddressActivity, val mode: Int) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0, 1, 2, 3 -> {
                handleAction()
            }
            else -> {
                AddressSaveObserver(activity)
            }
        }
    }

    fun handleAction() {
        when (mode) {
            0 -> {
                if (activity.userAddress == null) {
                    ToastUtils.showShort(StringResolver.getString(R.string.string_ww_23003))
                    // Without an address there is nothing to delete; close the screen shortly after the toast
                    Handler(Looper.getMainLooper()).postDelayed({ AddAddressDeleteAction(activity, 1).invoke() }, 100L)
                } else {
                    activity.showProgress()
                    val id = activity.userAddress?.id
                    // The id is sent as a string under addressId, and the same string is passed to
                    // the AddressDeleteObserver that the lambda builds.
                    activity.renewalViewModel?.addressDelete(hashMapOf("addressId" to "$id"), "", activity) { AddressDeleteObserver("$id", activity) }
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
