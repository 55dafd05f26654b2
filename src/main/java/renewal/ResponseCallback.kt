/*
 * Builds the warranty screen's request observers and chooses their behaviour by type.
 * onSuccessData writes each result into WarrantyActivity's state or hands it to the price helper,
 * and onError turns type 4 failures into a payment result. onResult ends loading, refreshes the
 * parts that types 0 and 3 changed and re-checks submit; after type 0 it chains the plan-detail
 * request.
 */
package renewal

import android.text.TextUtils
import app.net.ProcessObserver
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.bean.renewal.OrderInfoBean
import com.ww.commonlibrary.bean.renewal.OrderStateBean
import com.ww.commonlibrary.bean.warranty.WarrantyPayBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.WarrantyActivity
import com.ww.yfbaselibrary.R

/**
 * Observers of the warranty screen's requests, made on demand (a `() -> Any` observer factory) by
 * [type]: 0 the address list, 1 the user's devices, 2 placing the order, 3 the plan detail,
 * 4 the order state after paying.
 */
class ResponseCallback(val activity: WarrantyActivity, val type: Int) : () -> Any {

    /**
     * Each call returns a new observer, so every request gets its own; type and activity are fixed
     * for it.
     */
    override fun invoke(): Any = object : ProcessObserver() {
        override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
            when (type) {
                0 -> {
                    // The default address, otherwise the first one.
                    val list = t.data as List<UserAddressBean>?
                    activity.userAddress = list?.firstOrNull { it.def == 1 } ?: list?.firstOrNull()
                }
                1 -> {
                    // Cleared first so a reload replaces the list; each string fills all three
                    // fields of its entry.
                    activity.deviceList.clear()
                    (t.data as List<String>?)?.forEach { activity.deviceList.add(CommonKeyValueBean(it, it, it)) }
                }
                // Null data starts nothing; otherwise payment uses whichever pay mode is selected
                // at this moment.
                2 -> (t.data as OrderInfoBean?)?.let { activity.priceHelper?.startPayment(it, activity.payModeHelper?.selected) }
                3 -> {
                    val bean = t.data as WarrantyPayBean?
                    activity.totalPrices.clear()
                    // With no bean or no prices, totalPrices stays empty and countryPrices becomes
                    // null.
                    bean?.totalPrices?.let { activity.totalPrices.addAll(it) }
                    // Keeps the chosen currency while the new prices still have it.
                    activity.countryPrices = activity.totalPrices.firstOrNull { it.code == activity.countryPrices?.code }
                        ?: activity.totalPrices.firstOrNull()
                    activity.payModeHelper?.bindPayTypes(bean?.payModes, activity.warrantyBinding?.payTypeGroup)
                }
                4 -> {
                    val code = (t.data as OrderStateBean?)?.code
                    val helper = activity.priceHelper
                    // Codes "0" and "-1" pass a message and "1" passes none; any other code, or
                    // null data, leaves the helper uncalled.
                    when {
                        TextUtils.equals(code, "0") -> helper?.handlePayResult(0, activity.getStringRes(R.string.string_ww_24089), false)
                        TextUtils.equals(code, "1") -> helper?.handlePayResult(1, null, true)
                        TextUtils.equals(code, "-1") -> helper?.handlePayResult(-1, activity.getStringRes(R.string.string_ww_26019), true)
                    }
                }
            }
        }

        override fun onError(t: BaseProcessData<*>, msg: String?) {
            // A failed state check counts as payment result -1 with the error text; other types
            // only toast it.
            if (type == 4) activity.priceHelper?.handlePayResult(-1, msg, true) else ToastUtils.showShort(msg)
            super.onError(t, msg)
        }

        override fun onResult(isSuccess: Boolean, t: BaseProcessData<*>, msg: String?) {
            super.onResult(isSuccess, t, msg)
            activity.finishOnUiThread()
            when (type) {
                0 -> {
                    activity.updateAddressLayout()
                    // Without an address the plan detail is not requested.
                    if (activity.userAddress != null) activity.loadDevicePlanDetail()
                }
                3 -> activity.updateCurrencyMap()
            }
            // Runs for every type, after the state above has changed.
            activity.updateSubmitEnabled()
        }
    }
}
