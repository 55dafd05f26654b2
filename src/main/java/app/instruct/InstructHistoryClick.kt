package app.instruct

import android.os.Bundle
import android.view.View
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity

/**
 * The history icon in the title bar of the shortcut screen (kind 0) and of the instruction screen
 * (kind 28): opens the device's instruction history.
 */
class InstructHistoryClick(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as InstructShortCutActivity
                val bundle = Bundle()
                bundle.putString("imei", activity.imei)
                activity.navigate("/deviceaboutlibrary/InstructHistoryActivity", 0, bundle)
            }
            else -> {
                val activity = target as InstructActivity
                val bundle = Bundle()
                bundle.putString("imei", activity.imei)
                activity.navigate("/deviceaboutlibrary/InstructHistoryActivity", 0, bundle)
            }
        }
    }
}
