/*
 * Dispatches purchase-screen events by mode: modes 0 and 1 treat the argument as a String, modes 2
 * and 3 as a View, and other modes as a key-value bean carrying device info. An argument of the
 * wrong type for the mode fails at the cast.
 */
package renewal

import android.view.View
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.purchase.PurchaseDeviceInfoBean
import com.ww.renewlibrary.PurchaseActivity

class PurchaseClickAction(val activity: PurchaseActivity, val mode: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (mode) {
            0, 1 -> {
                // The String? cast makes Kotlin pick the more specific invoke(String?) overload,
                // so this call does not recurse into invoke(Any?).
                invoke(o as String?)
            }
            2, 3 -> {
                onClick(o as View)
            }
            else -> {
                // Choosing a device clears the selected renewal before binding the new device info
                // and reloading the meal list.
                val bean = o as CommonKeyValueBean<*>
                activity.renewal = null
                activity.bindDeviceInfo(bean.t as PurchaseDeviceInfoBean?, true)
                activity.requestMealList()
            }
        }
    }

    fun invoke(string: String?) {
        when  (mode) {
            0 -> {
                activity.updatePlanPrices()
                activity.updateSubmitButton()
            }
            else -> {
                activity.adjustQuantity(0)
                activity.quantity = string
                activity.updateSubmitButton()
                activity.requestDevicePrice(false)
            }
        }
    }

    fun onClick(view: View) {
        when  (mode) {
            2 -> {
                activity.addressPicker?.show(view, activity.totalPrices, activity.countryPrices?.code)
            }
            else -> {
                activity.navigateTo("/renewlibrary/OrderRecordActivity")
            }
        }
    }
}
