package app.callback2

import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean
import com.ww.deviceaboutlibrary.InstructSendActivity
import com.ww.instructbaselibrary.interfaces.ItemInstructSendInterface

/**
 * The send screen's picker hooks for its InstructSendView: the screen shows no pickers of its own,
 * so the view's time and list pickers are used (false).
 */
class SendItemListener(val activity: InstructSendActivity) : ItemInstructSendInterface {
    override fun operateTimeDialog(time: Long, result: (Long) -> Unit): Boolean = false

    override fun operateListDialog(key: String?, list: ArrayList<DialogCommonSelectBean>?, result: (DialogCommonSelectBean) -> Unit): Boolean = false
}
