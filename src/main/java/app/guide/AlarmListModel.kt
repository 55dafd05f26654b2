package app.guide

import androidx.databinding.ObservableField
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment

/** State of the alarm list that its layout binds: the fragment it was made for, and a flag that starts true. */
class AlarmListModel(fragment: AlarmMessageListFragment) {
    @JvmField
    var owner: Any? = fragment
    @JvmField
    var extra: Any? = ObservableField(true)
}
