package ui.dialog

import android.content.DialogInterface
import app.listeners2.BaseDialog
import app.util2.TaggedValue
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.bean.devices.BindResultBean
import com.ww.deviceaboutlibrary.DeviceSwitchIpActivity
import com.ww.yfbaselibrary.R
import common.AppEvents

/**
 * The IP page's bind notice closing (DialogDismissListener's last kind): home opens again and the
 * lists hear of the device bound to the other platform.
 */
class BindNoticeDismissListener(
    val dialog: BaseDialog,
    val activity: DeviceSwitchIpActivity,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface) {
        dialog.dismiss()
        ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25004))
        activity.navigateTo("/mainlibrary/HomeActivity")
        AppEvents.postEvent(TaggedValue(100010003))
        // A missing d() result posts this event with a null value.
        AppEvents.postEvent(TaggedValue(100010008, activity.mExceptionBean.d()?.b as String?))
        val deviceBean = BindResultBean()
        deviceBean.imei = activity.imei
        deviceBean.deviceType = activity.deviceType
        deviceBean.status = "20"
        AppEvents.postEvent(TaggedValue(1000100082, deviceBean))
    }
}
