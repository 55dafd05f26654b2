package app.alarm

import android.view.View
import com.ww.deviceaboutlibrary.AlarmListSingleDeviceActivity

/** The filter icon in the alarm list's title bar: opens the list's alarm type filter. */
class AlarmFilterClick(private val activity: AlarmListSingleDeviceActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.messageListFragment?.clickFunc(view, 0)
    }
}
