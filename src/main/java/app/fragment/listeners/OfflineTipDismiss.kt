package app.fragment.listeners

import android.content.DialogInterface
import androidx.work.impl.constraints.trackers.h_2
import com.bumptech.glide.manager.i_2

/** The offline tip closed: its countdown (holder field d) stops. */
class OfflineTipDismiss(val holder: h_2) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        (holder.d as i_2?)?.h()
    }
}
