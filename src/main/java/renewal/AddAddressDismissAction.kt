/*
 * Refreshes the activity's address list when invoked; every mode takes the same branch and the
 * String argument is ignored, so any value, null included, gives the same result.
 */
package renewal

import com.ww.renewlibrary.AddAddressActivity

class AddAddressDismissAction(val activity: AddAddressActivity, val mode: Int) : (String?) -> Unit {

    override fun invoke(s: String?) {
        when (mode) {
            0 -> {
                activity.refreshAddressList()
            }
            1 -> {
                activity.refreshAddressList()
            }
            2 -> {
                activity.refreshAddressList()
            }
            else -> {
                activity.refreshAddressList()
            }
        }
    }
}
