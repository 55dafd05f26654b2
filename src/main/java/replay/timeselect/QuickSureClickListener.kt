package replay.timeselect

import android.view.View
import com.midetec.bean.ReplayBaseTimeBean
import com.midetec.widget.QuicklyTimeSelectView
import com.welrodor.midetec.R

/**
 * The custom range dialog's confirm button: the range its time view shows goes to the result
 * callback that sureClick stored, and the dialog closes.
 */
class QuickSureClickListener(private val owner: QuicklyTimeSelectDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val timeView = owner.dialog?.findViewById<QuicklyTimeSelectView>(R.id.quickly_time_select_view)
        val bean = ReplayBaseTimeBean()
        bean.startMills = timeView?.startMills ?: owner.startMills
        bean.endMills = timeView?.endMills ?: owner.endMills
        owner.dialog?.dismiss()
        owner.resultCallback?.invoke(bean)
    }
}
