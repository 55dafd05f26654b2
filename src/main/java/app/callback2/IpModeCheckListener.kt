package app.callback2

import android.widget.RadioGroup
import androidx.databinding.ObservableField
import com.ww.deviceaboutlibrary.DeviceSwitchIpActivity
import com.ww.deviceaboutlibrary.R
import resource.StringResolver

/** The IP page's domain / IP choice (RadioCheckListener's mode 0). */
class IpModeCheckListener(private val activity: DeviceSwitchIpActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val model = activity.mExceptionBean
        // An unknown id changes neither the text in model.d nor isDomainMode, but refreshFields
        // still runs.
        when (checkedId) {
            R.id.btn_domain_name -> {
                (model.d as ObservableField<String>?)?.set(
                    StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24182)
                )
                activity.isDomainMode = true
            }

            R.id.btn_ip -> {
                (model.d as ObservableField<String>?)?.set(
                    StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24181)
                )
                activity.isDomainMode = false
            }
        }
        activity.refreshFields()
    }
}
