/*
 * Checks text entered in a device info input dialog and, when it passes, submits the whole device
 * profile for update. The text is written into the holder field first, so the bound form keeps it
 * even when a check fails. inputType picks the rule set: 0 allows 1 to 60 characters, 1 and 2
 * allow 1 to 20, and any other type skips the checks. Every return gives true.
 */
package app.callback2

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.g_2
import com.ixbevel.dialoglibrary.interfaces.InputInterfacesResult
import com.blankj.utilcode.util.ToastUtils
import com.ww.deviceaboutlibrary.DeviceInfoActivity
import com.ww.yfbaselibrary.R

class DeviceInfoInputResult(
    private val inputHolder: ObservableField<String>?,
    private val activity: DeviceInfoActivity,
    private val inputType: Int
) : InputInterfacesResult {
    override fun result(vararg text: String?): Boolean {
        val content = text[0]
        inputHolder?.set(content)

        val activity = this.activity

        // Each failed check shows its own toast and returns before any request is sent; for
        // example, type 1 with 21 characters passes the empty check and stops at the length check.
        when (inputType) {
            0 -> {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25033))
                    return true
                }
                if (content!!.length > 60) {
                    ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25034))
                    return true
                }
            }

            1 -> {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25036))
                    return true
                }
                if (content!!.length > 20) {
                    ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25035))
                    return true
                }
            }

            2 -> {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25038))
                    return true
                } else if (content!!.length > 20) {
                    ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25037))
                    return true
                }
            }

            else -> {} // no validation
        }

        // The request is rebuilt from all five profile input fields, not only the edited one. Each
        // missing field is passed through valueOrDefault with an empty default. The imei is
        // asserted non-null.
        val params = hashMapOf<String, String>().apply {
            this["imei"] = activity.imei!!
            val f_name = activity.inputFields
            this["name"] = DeviceInfoActivity.valueOrDefault((f_name?.b as g_2<*>?)?.b as String?, "")!!
            this["carOwner"] = DeviceInfoActivity.valueOrDefault((f_name?.c as g_2<*>?)?.b as String?, "")!!
            this["deviceMobile"] = DeviceInfoActivity.valueOrDefault((activity.inputFields?.d as g_2<*>?)?.b as String?, "")!!
            this["licenseNumber"] = DeviceInfoActivity.valueOrDefault((activity.inputFields?.e as g_2<*>?)?.b as String?, "")!!
            this["vin"] = DeviceInfoActivity.valueOrDefault((activity.inputFields?.f as g_2<*>?)?.b as String?, "")!!
        }


        activity.showLoading()

        // The update result goes to DeviceInfoCallback mode 2, observed against the activity's
        // lifecycle.
        activity.viewModel?.deviceUpdateInfoCommon(params)?.observe(activity, DeviceInfoCallback(activity, 2))

        return true
    }
}
