/*
 * Handles a tap on a pay type row, where item is the PayTypeView, host the row's PayTypeBean and
 * extra the row's own view. Every other row in checkViews loses its tick. The bean is then marked
 * checked, and the view records it as selected. Only after that does onPayTypeChanged hear the new
 * and old types, and finally the tapped row's icon is lit.
 */
package app.replay.ui

import android.view.View
import android.widget.ImageButton
import com.ww.renewlibrary.R
import com.ww.renewlibrary.bean.PayTypeBean
import com.ww.renewlibrary.widget.PayTypeView

/** A pay type row's click: checks that pay type in its PayTypeView and reports the change. */
class PayTypeClickListener(
    private val item: Any,
    private val host: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val selectView = item as PayTypeView
        val payTypeBean = host as PayTypeBean
        val itemView = extra as View
        val tag = PayTypeView.TAG
        val iterator = selectView.checkViews.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val value = entry.value
            // Rows keyed by another pay type are deactivated here; the tapped type's row is
            // activated at the end through extra instead.
            if (key != payTypeBean.payType) {
                val checkIcon = value.findViewById<ImageButton>(R.id.check_icon)
                checkIcon?.isActivated = false
                continue
            }
        }
        payTypeBean.isChecked = true
        val newType = payTypeBean.payType
        val oldType = selectView.selectedPayType
        // Updated before the callback, so the callback already reads the new type from
        // selectedPayType.
        selectView.selectedPayType = newType
        selectView.onPayTypeChanged?.invoke(newType, oldType)
        val checkIcon = itemView.findViewById<ImageButton>(R.id.check_icon)
        checkIcon?.isActivated = true
    }
}
