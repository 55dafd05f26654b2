package picker

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ww.commonlibrary.bean.renewal.CountryPrices

/**
 * Currency picker of the renewal screens: a popup under the tapped view with one row per currency
 * the prices come in; the chosen row goes to [onSelected] and closes the popup.
 */
class CountryPickerView(val context: Context) {
    var onSelected: ((CountryPrices?) -> Unit)? = null
    var popup: PopupWindow? = null

    fun show(anchor: View?, prices: List<CountryPrices>?, selectedCode: String?) {
        if (anchor == null || prices.isNullOrEmpty()) return
        popup?.dismiss()
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(0xFFFFFFFF.toInt())
        val window = PopupWindow(list, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        for (price in prices) {
            val row = TextView(context)
            val pad = (12 * context.resources.displayMetrics.density).toInt()
            row.setPadding(pad, pad / 2, pad, pad / 2)
            row.text = "${price.name ?: price.code} ${price.unit ?: ""}"
            row.isSelected = price.code == selectedCode
            row.setOnClickListener {
                window.dismiss()
                onSelected?.invoke(price)
            }
            list.addView(row)
        }
        popup = window
        window.showAsDropDown(anchor)
    }
}
