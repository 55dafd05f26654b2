package app.callback2

import android.content.Context
import android.content.Intent
import app.listeners2.BaseDialog
import app.dialog.defaults.DialogDefaults
import com.blankj.utilcode.util.ScreenUtils
import com.ww.commonlibrary.R
import com.ww.yfbaselibrary.R as YFR

/** A screen's location prompt: [b] is the screen's context, [c] the prompt once built (built once). */
class LocationPromptHolder(@JvmField val b: Context) {
    @JvmField
    var c: BaseDialog? = null

    /** Builds and shows the prompt the first time: sure opens [settings], close dismisses it. */
    fun show(message: String?, settings: Intent) {
        if (c != null) return
        val f = BaseDialog(b, DialogDefaults.noticeDialogStyle)
        f.layoutId = R.layout.dialog_location_permission
        f.cancelable = false
        // Takes 4/5 of the screen width in integer math, for example 1080 px to 864 px.
        f.width = ScreenUtils.getScreenWidth() * 4 / 5
        f.animationStyle = YFR.style.AnimCenter
        f.create()
        c = f
        f.setText(R.id.msg, message)
        f.setViewClickListener(R.id.sure) {
            b.startActivity(settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            c?.dismiss()
        }
        f.setViewClickListener(R.id.close) { c?.dismiss() }
        f.show()
    }

    companion object {
        /** Each prompt is offered once per run of the app. */
        @JvmField
        var permissionPromptPending = true
        @JvmField
        var servicesPromptPending = true
    }
}
