package app.fragment.listeners

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.report.DialogActionListener
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.R
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import resource.StringResolver

/**
 * The map screen's quick instructions (light, sound, custom): sends one for a device and shows the
 * outcome; also asks for a new password when the account's must be changed first.
 */
class InstructSender(val context: Context?, val owner: LifecycleOwner) {

    fun sendCommand(
        imei: String?,
        type: String,
        password: String?,
        deviceAboutViewModel: DeviceAboutViewModel?,
        mapFragmentAction: MapFragmentAction
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["imei"] = imei.toString()
        hashMap["type"] = type
        // The password key is sent only when a password is given.
        password?.let {
            hashMap["password"] = it
        }
        deviceAboutViewModel?.commonInstructSend(hashMap, "", owner) {
            Observer<BaseProcessData<String>> { result ->
                // Success shows the sent notice, a failure the server's message; either way the
                // action (hiding the loading dialog) runs after.
                ToastUtils.showShort(if (result.isSuccess) StringResolver.getString(com.ww.yfbaselibrary.R.string.instruct_rs10029) else result.msg ?: "")
                mapFragmentAction.invoke()
            }
        }
    }

    fun showPasswordResetDialog(function: Function0<*>) {
        val dialog = BaseDialog(context, DialogStyles.DEFAULT)
        dialog.layoutId = R.layout.dialog_password_reset_notice
        dialog.cancelable = true
        dialog.cancelOnTouchOutside = true
        dialog.fullWidth = true
        dialog.clickListeners[R.id.sure] = DialogActionListener(dialog, function, 0)
        dialog.clickListeners[R.id.close] = DialogActionListener(dialog, function, 1)
        dialog.create()
        dialog.show()
    }
}
