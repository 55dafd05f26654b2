package payment

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import com.ww.commonlibrary.bean.renewal.PayModeBean
import com.ww.renewlibrary.bean.PayTypeBean

/**
 * Pay types of an order screen: one radio button per pay mode the server offers (modes that
 * PayTypeRegistry does not know are dropped). Holds the offered types and the chosen code, and
 * tells [onChanged] the code whenever the choice changes.
 */
class PayTypeTracker(val context: Context) {
    val payTypes = ArrayList<PayTypeBean>()
    var onChanged: ((Any?) -> Unit)? = null
    var selected: String? = null

    fun bindPayTypes(payModes: List<PayModeBean>?, group: RadioGroup?) {
        payTypes.clear()
        payModes?.forEach { mode ->
            PayTypeRegistry.findPayType(mode.code)?.let {
                it.setPayMode(mode)
                payTypes.add(it)
            }
        }
        // A choice the new list no longer offers is dropped.
        if (payTypes.none { it.payType == selected }) selected = null
        group ?: return
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        for (type in payTypes) {
            val button = RadioButton(context)
            button.id = android.view.View.generateViewId()
            button.setText(type.payTypeNameId)
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(type.payTypeIcon, 0, 0, 0)
            button.tag = type.payType
            group.addView(button)
            if (type.payType == selected) button.isChecked = true
        }
        group.setOnCheckedChangeListener { g, id ->
            selected = g.findViewById<RadioButton>(id)?.tag as String?
            onChanged?.invoke(selected)
        }
        onChanged?.invoke(selected)
    }
}
