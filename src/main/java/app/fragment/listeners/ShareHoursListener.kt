package app.fragment.listeners

import android.widget.RadioGroup
import com.ww.commonlibrary.R
import kotlin.jvm.internal.Ref

/** The share popup's time choice: the hour count (3, 6, 12 or 24) goes into hours; other ids keep it. */
class ShareHoursListener(val hours: Ref.IntRef) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.hour_3 -> hours.element = 3
            R.id.hour_6 -> hours.element = 6
            R.id.hour_12 -> hours.element = 12
            R.id.hour_24 -> hours.element = 24
        }
    }
}
