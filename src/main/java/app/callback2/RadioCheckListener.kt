/*
 * Reacts to a RadioGroup change for an owner chosen by mode. Mode 0 switches an IP-switch screen
 * between domain and IP entry, and mode 1 hides the keyboard and records a fence alarm trigger
 * type.
 */
package app.callback2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.databinding.ObservableField
import app.replay2.FenceDialog
import com.ww.deviceaboutlibrary.DeviceSwitchIpActivity
import com.ww.deviceaboutlibrary.R
import kotlin.jvm.internal.Ref
import util.AppUtils
import resource.StringResolver

class RadioCheckListener(
    private val owner: Any,
    private val mode: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The owner type depends on mode: 0 is DeviceSwitchIpActivity, 1 is FenceDialog (the share
        // popup's hour choice is ShareHoursListener). A mismatch throws ClassCastException.
        when (mode) {
            0 -> {
                val activity = owner as DeviceSwitchIpActivity
                val model = activity.mExceptionBean
                // Any other checked id leaves the label and isDomainMode unchanged, but
                // refreshFields still runs.
                when (checkedId) {
                    // With a null mExceptionBean the safe calls skip the label update, while
                    // isDomainMode is still set.
                    R.id.btn_domain_name -> {
                        (model?.d as ObservableField<String>?)?.set(
                            StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24182)
                        )
                        activity.isDomainMode = true
                    }

                    R.id.btn_ip -> {
                        (model?.d as ObservableField<String>?)?.set(
                            StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24181)
                        )
                        activity.isDomainMode = false
                    }
                }
                // Runs after either branch, so the fields follow the isDomainMode just set.
                activity.refreshFields()
            }

            1 -> {
                val fenceDialog = owner as FenceDialog
                val imm =
                    AppUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(group.windowToken, 0)
                when (checkedId) {
                    // The values do not follow button order: alarm_type_1 sets 2 and alarm_type_2
                    // sets 1, and any other id leaves triggerType as it was.
                    R.id.alarm_type_1 -> fenceDialog.triggerType = 2
                    R.id.alarm_type_2 -> fenceDialog.triggerType = 1
                    R.id.alarm_type_3 -> fenceDialog.triggerType = 3
                }
            }

        }
    }
}
