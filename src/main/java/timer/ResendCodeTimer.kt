package timer

import android.os.CountDownTimer
import android.widget.TextView
import androidx.appcompat.widget.c0_2
import com.ww.loginlibrary.ForgetPasswordActivity
import com.ww.loginlibrary.RegisterActivity
import com.ww.minelibrary.AccountCancellationActivity
import com.ww.yfbaselibrary.R

/**
 * The 60-second wait before another verification code may be asked for: kind 1 on the
 * forgotten-password screen, 2 on the register screen, 3 on the account cancellation screen. Each tick shows the seconds left on the
 * code button; at the end the button reads "Get code" again and is enabled.
 */
class ResendCodeTimer(private val owner: Any, private val kind: Int) : CountDownTimer(60_000L, 1_000L) {
    private fun button(): TextView? = when (kind) {
        1 -> (owner as ForgetPasswordActivity).binding?.codeButton
        2 -> (owner as RegisterActivity).binding?.codeButton
        else -> (owner as AccountCancellationActivity).viewBinding?.messageText
    }

    private fun fields(): c0_2 =
        if (kind == 1) (owner as ForgetPasswordActivity).observableFields else (owner as RegisterActivity).observableFields

    override fun onTick(millisUntilFinished: Long) {
        button()?.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        button()?.setText(R.string.string_ww_20005)
        if (kind == 3) (owner as AccountCancellationActivity).bindingState?.messageEnabled?.b(true) else fields().f().b(true)
    }
}
