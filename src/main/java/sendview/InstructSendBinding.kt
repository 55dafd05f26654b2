package sendview

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ww.instructlibrary.R
import com.ww.instructlibrary.v3.view.InstructSendView

/**
 * The views of InstructSendView's layout (tips and the rule list) and the row layouts of its rule
 * types; a screen may swap them in InstructSendView.initView.
 */
class InstructSendBinding(val root: InstructSendView) {
    var tips: TextView? = null
    var recyclerView: RecyclerView? = null
    var choiceLayoutId = R.layout.layout_instruction_time_item
    var inputLayoutId = R.layout.layout_instruction_input_item
    var checkboxLayoutId = R.layout.layout_instruction_checkbox_item
    var passwordLayoutId = R.layout.layout_instruction_input_item
}
