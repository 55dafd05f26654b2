package renewal

import android.view.View
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.renewlibrary.WarrantyActivity

/**
 * Listeners of the warranty (device change) screen, by [mode]: 0 the pay type changed, 1 the
 * currency button, 2 the orders button, 3 a device chosen in the device dialog.
 */
class ActionCallback(val activity: WarrantyActivity, val mode: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> activity.updateSubmitEnabled()
            1 -> activity.pickerHelper?.show(o as View?, activity.totalPrices, activity.countryPrices?.code)
            2 -> activity.navigateTo("/renewlibrary/OrderRecordActivity")
            else -> {
                // The chosen device's plan detail (its price and pay modes) is fetched again.
                activity.imei = (o as CommonKeyValueBean<*>?)?.key
                // The chosen IMEI shows in the device row (R.id.imei, the binding's addressText).
                activity.warrantyBinding?.addressText?.text = activity.imei
                activity.updateSubmitEnabled()
                activity.loadDevicePlanDetail()
            }
        }
    }
}
