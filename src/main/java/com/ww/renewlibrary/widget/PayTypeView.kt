/*
 * Builds one inflated row per PayTypeBean in a vertical column. Each row is stored in checkViews
 * under its pay type code and tagged with its bean, so later passes can read its pay mode. setData
 * builds the rows and notes the checked pay type. setLifeDiscount may be called before or after
 * setData, because its text is stored and applied again whenever rows are built.
 */
package com.ww.renewlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ww.renewlibrary.R
import app.replay.ui.PayTypeClickListener
import com.ww.renewlibrary.bean.PayTypeBean

/**
 * Column of pay types, one row each (icon, name, check icon). A tap on a row is handled by
 * PayTypeClickListener. Rows whose pay mode supports a
 * subscription show the lifetime discount label.
 */
class PayTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        const val TAG = "PayTypeView"
    }

    /** Row of each pay type, by its code. */
    val checkViews = LinkedHashMap<String, View>()
    var selectedPayType: String? = null
    var onPayTypeChanged: ((String?, String?) -> Any?)? = null
    private var lifeDiscount: String? = null

    init {
        orientation = VERTICAL
    }

    fun setPayTypeChange(listener: (String?, String?) -> Any?) {
        onPayTypeChanged = listener
    }

    fun setData(list: ArrayList<PayTypeBean>) {
        checkViews.clear()
        for (bean in list) {
            val row = LayoutInflater.from(context).inflate(R.layout.item_pay_type, this, false)
            row.findViewById<ImageView>(R.id.icon).setImageResource(bean.payTypeIcon)
            row.findViewById<TextView>(R.id.name).setText(bean.payTypeNameId)
            row.findViewById<ImageButton>(R.id.check_icon).isActivated = bean.isChecked
            // When several beans are checked the last one wins. When none is checked,
            // selectedPayType keeps its earlier value.
            if (bean.isChecked) selectedPayType = bean.payType
            row.tag = bean
            row.setOnClickListener(PayTypeClickListener(this, bean, row))
            checkViews[bean.payType] = row
            addView(row)
        }
        // Applies a discount text set before these rows existed.
        setLifeDiscount(lifeDiscount)
    }

    fun setLifeDiscount(text: String?) {
        lifeDiscount = text
        for (row in checkViews.values) {
            val label = row.findViewById<TextView>(R.id.life_discount)
            // The label shows only for a non-empty text on a row whose pay mode has
            // supportSubscription equal to 1. A null pay mode hides it. The text is still written
            // when the label is hidden.
            val show = !text.isNullOrEmpty() && (row.tag as PayTypeBean).getPayMode()?.supportSubscription == 1
            label.text = text
            label.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
