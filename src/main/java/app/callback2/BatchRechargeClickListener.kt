package app.callback2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.listeners2.BaseDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.bean.DeviceBean
import com.ww.deviceaboutlibrary.BatchRechargeActivity
import com.ww.yfbaselibrary.R

/**
 * Clicks of the batch renewal screen. kind 0: closes the dialog [target]; 1: copies the imei of
 * the device [target] and says so on [extra] (the screen); 2: opens the renewal records from the
 * screen [target]; 3: dials the dealer of the device [target].
 */
class BatchRechargeClickListener(
    private val kind: Int, private val target: Any?, private val extra: Any? = null,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as BaseDialog).dismiss()
            1 -> {
                val deviceInfoBean = target as DeviceBean
                val moneyActivity = extra as BatchRechargeActivity
                // The imei is copied first, then the message is shown.
                ClipboardUtils.copyText(deviceInfoBean.imei)
                ToastUtils.showShort(moneyActivity.getStringRes(R.string.string_ww_23023))
            }
            2 -> (target as BatchRechargeActivity).navigateTo("/renewlibrary/BatchRechargeRecordActivity")
            else -> v.context.startActivity(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (target as DeviceBean).contactTel))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
