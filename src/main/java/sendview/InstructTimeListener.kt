package sendview

import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.ww.instructlibrary.bean.InstructRuleBean
import com.ww.instructlibrary.v3.view.InstructSendView

/** Takes the time picked for a time rule of [view] and shows it in the list. */
class InstructTimeListener(
    val view: InstructSendView,
    val item: InstructRuleBean,
    val adapter: AppCommonMultiAdapter<*>
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        item.valueLong = time
        adapter.notifyDataSetChanged()
    }
}
