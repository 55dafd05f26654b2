package app.callbacks

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.d1_2
import app.listeners2.BaseDialog
import com.bumptech.glide.manager.i_2
import com.ww.commonlibrary.R
import com.ww.minelibrary.AlarmEmailSettingActivity
import com.ww.yfbaselibrary.R as BaseR
import resource.StringResolver

/*
 * The alarm e-mail settings page's "change the e-mail" dialog (AlarmEmailSettingActivity case 8), its
 * parts moved out of the click / lambda classes shared by unrelated screens: TaggedLambda 28 and 23,
 * DispatchClickListener 16 and 15, DismissHandler 2, unnamed.DispatchLambda 19 and 25. The holder keeps
 * the dialog in c and its countdown in d.
 */

private fun dialogOf(holder: d1_2): BaseDialog? = holder.c as BaseDialog?

private fun textIn(holder: d1_2, id: Int): String? =
    dialogOf(holder)?.findViewById<TextView>(id)?.text?.toString()?.trim()

/** Asks for a code to be sent to the typed address (type 4: the alarm e-mail). (TaggedLambda 28) */
class AlarmEmailSendCode(val activity: AlarmEmailSettingActivity) : (String?) -> Unit {
    override fun invoke(email: String?) {
        activity.loginViewModel?.sendCodeOverSea(HashMap<String, String>().apply {
            // The email is left out when null, and the type is always "4".
            if (email != null) put("email", email)
            put("type", "4")
        })?.observe(activity, AlarmEmailObserver(activity, 1))
    }
}

/** Each edit of the code field: sure is on only while a code is typed. (TaggedLambda 23) */
class AlarmEmailCodeWatcher(val holder: d1_2) : (String?) -> Unit {
    override fun invoke(code: String?) {
        dialogOf(holder)?.findViewById<View>(R.id.sure)?.isEnabled = !code.isNullOrEmpty()
    }
}

/** The send button: turns itself off, starts the countdown and sends the typed address. (DispatchClickListener 16) */
class AlarmEmailSendClickListener(val holder: d1_2, val callback: (String?) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        dialogOf(holder)?.findViewById<View>(R.id.send)?.isEnabled = false
        (holder.d as i_2?)?.k()
        val emailView = dialogOf(holder)?.findViewById<TextView>(R.id.email)
        // no email field gives null, an empty one gives ""
        val email = if (emailView != null) textIn(holder, R.id.email).orEmpty() else null
        callback(email)
    }
}

/** The sure button: hands on the address and the code, then closes the dialog. (DispatchClickListener 15) */
class AlarmEmailConfirmClickListener(val holder: d1_2, val callback: (String?, String?) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        // The callback runs before the dialog is dismissed.
        callback(textIn(holder, R.id.email), textIn(holder, R.id.code))
        dialogOf(holder)?.dismiss()
    }
}

/** The dialog closed: its countdown stops. (DismissHandler 2) */
class AlarmEmailDialogDismiss(val holder: d1_2) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        (holder.d as i_2?)?.h()
    }
}

/** The countdown's ticks on the send button: "59s" ..., at the end "Get code" and on again. (DispatchLambda 19) */
class AlarmEmailCodeTick(val holder: d1_2) : (Int, Boolean) -> Unit {
    override fun invoke(count: Int, finished: Boolean) {
        if (finished) {
            dialogOf(holder)?.setText(R.id.send, StringResolver.getString(BaseR.string.string_ww_20005))
            dialogOf(holder)?.findViewById<View>(R.id.send)?.isEnabled = true
        } else {
            dialogOf(holder)?.setText(R.id.send, "${count}s")
        }
    }
}

/** The new address and its code go into the setting, which is saved with them. (DispatchLambda 25) */
class AlarmEmailSubmit(val activity: AlarmEmailSettingActivity) : (String?, String?) -> Unit {
    override fun invoke(email: String?, code: String?) {
        // Email and code are stored only when the setting exists, but the save runs either way.
        activity.alarmSetting?.let {
            it.email = email
            it.verificationCode = code
        }
        activity.saveEmailSetting(true)
    }
}
