/*
 * Dispatches a dialog-dismiss event by a kind code, casting the untyped target and payload to what
 * that kind expects. A mismatched type throws ClassCastException at dismiss time. Kind 0 may have
 * a null target and then does nothing, and kind 1 passes along an IntRef's value. Every other kind
 * dismisses a dialog, shows a toast, navigates home and posts three events.
 */
package ui.dialog

import android.content.DialogInterface
import androidx.work.impl.constraints.trackers.h_2
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.bean.devices.BindResultBean
import com.ww.deviceaboutlibrary.DeviceSwitchIpActivity
import com.ww.yfbaselibrary.R
import app.listeners2.BaseDialog
import app.util2.TaggedValue
import utils.AppEvents
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : DialogInterface.OnDismissListener{
    override fun onDismiss(p0: DialogInterface) {
        when (kind) {
            0 -> {
                val runnable = target as ((BaseDialog) -> Unit)?
                val i = (payload as h_2)
                runnable?.invoke(i.e as BaseDialog)
            }
            1 -> {
                val action = target as (Int) -> Unit
                val j = (payload as Ref.IntRef)
                // The ref is read at dismiss time, so a value written after construction but
                // before dismissal is what gets passed.
                action.invoke(j.element)
            }
            else -> {
                val dialog = target as BaseDialog
                val activity = payload as DeviceSwitchIpActivity

                dialog.dismiss()
                ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25004))
                activity.navigateTo("/mainlibrary/HomeActivity")
                AppEvents.postEvent(TaggedValue(100010003))
                AppEvents.postEvent(TaggedValue(100010008, activity.propertyHolder?.d()?.b as String?))
                // The final event carries a fresh bind result holding the activity's imei and
                // device type, with status "20".
                val deviceBean = BindResultBean()
                deviceBean.imei = activity.imei
                deviceBean.deviceType = activity.deviceType
                deviceBean.status = "20"
                AppEvents.postEvent(TaggedValue(1000100082, deviceBean))
            }
        }
    }
}
