package app.instruct

import android.os.Bundle
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.interfaces.UserInfoInterface
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity

/**
 * Before an instruction of type 2 opens its send screen, the signed-in user's info is read back
 * (opcode 17 the instruction screen, any other the shortcut screen): an account whose password
 * must be changed first (passwordModifyType 1) gets the password reset notice, whose button opens
 * the change-password page; any other opens the send screen with [payload].
 */
class InstructPasswordCheck(private val opcode: Int, private val target: Any, private val payload: Bundle) : UserInfoInterface {
    override fun result(info: UserInfo?) {
        val activity = if (opcode == 17) target as InstructActivity else target as InstructShortCutActivity
        if (info != null && info.passwordModifyType == 1) {
            val presenter = if (opcode == 17) (target as InstructActivity).presenter else (target as InstructShortCutActivity).presenter
            presenter?.showPasswordResetDialog({
                activity.navigate("/minelibrary/UpdatePasswordActivity", 0, null)
            })
        } else {
            val bundle = Bundle()
            bundle.putAll(payload)
            activity.navigateTo("/deviceaboutlibrary/InstructSendActivity", bundle)
        }
    }
}
