package bindings

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.ww.commonlibrary.R

/** The views of pop_show_share that the share popup wires: the time choices and the confirm text. */
class PopShowShareBinding(val root: View) {
    val timeGroup: RadioGroup = root.findViewById(R.id.rg)
    val confirmText: TextView = root.findViewById(R.id.link)
}
