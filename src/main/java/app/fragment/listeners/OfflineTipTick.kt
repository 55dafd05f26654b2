package app.fragment.listeners

import androidx.work.impl.constraints.trackers.h_2
import app.listeners2.BaseDialog
import com.ww.commonlibrary.R
import resource.StringResolver
import java.util.Locale

/** The offline tip's countdown: the sure button shows the seconds left, and the tip closes at the end. */
class OfflineTipTick(val holder: h_2) : (Int, Boolean) -> Unit {
    override fun invoke(count: Int, finished: Boolean) {
        if (finished) {
            (holder.c as BaseDialog?)?.dismiss()
        } else {
            // Locale.ENGLISH keeps the digits ASCII. A count of 5 renders as the confirm text
            // followed by " (5S)".
            val format = String.format(
                Locale.ENGLISH,
                "%s (%sS)", StringResolver.getString(com.ww.yfbaselibrary.R.string.instruct_confirm), count
            )
            (holder.c as BaseDialog?)?.setText(R.id.sure, format)
        }
    }
}
