package sendview

import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean
import com.ixbevel.dialoglibrary.interfaces.ItemSelectInterface
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.ww.instructlibrary.v3.view.InstructSendView

/** Takes the option picked for a select rule of [view]: it alone is marked, and the list shows it. */
class InstructSelectListener(
    val view: InstructSendView,
    val list: ArrayList<DialogCommonSelectBean>,
    val adapter: AppCommonMultiAdapter<*>
) : ItemSelectInterface, (DialogCommonSelectBean?) -> Unit {
    override fun select(bean: DialogCommonSelectBean) = invoke(bean)

    override fun invoke(bean: DialogCommonSelectBean?) = view.selectItem(view, bean, list, adapter)
}
