package paymode

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.renewlibrary.R

/**
 * The meal screen's price-list tabs: the first button shows the default prices, the second the
 * 120-day auto-renew prices (RenewalPayModeBean.TYPE_120). Tapping a tab hands its type on.
 */
class PayModeTabHolder(val context: Context) {
    var onPayModeChanged: ((Int) -> Unit)? = null
    var selectedType = RenewalPayModeBean.TYPE_DEFAULT
    val isAutoRenew get() = selectedType == RenewalPayModeBean.TYPE_120

    fun bind(tab: RadioGroup?, desc: TextView?, tipLayout: View?, ipcType: Int) {
        tab?.setOnCheckedChangeListener { group, checkedId ->
            selectedType = if (group.indexOfChild(group.findViewById(checkedId)) == 1) RenewalPayModeBean.TYPE_120 else RenewalPayModeBean.TYPE_DEFAULT
            tipLayout?.isVisible = isAutoRenew
            desc?.setText(if (isAutoRenew) R.string.renew_mode_auto_desc else R.string.renew_mode_default_desc)
            onPayModeChanged?.invoke(selectedType)
        }
    }
}
