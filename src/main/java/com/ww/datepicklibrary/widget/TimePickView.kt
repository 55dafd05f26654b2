/*
 * Shows two side-by-side non-looping wheels that both list the values 1 through 59, with blue
 * text, five visible rows and a transparent divider. The list is filled in init before addWheel
 * runs, because each wheel receives it through setItems.
 */
package com.ww.datepicklibrary.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ww.datepicklibrary.bean.WheelViewBean
import common.AppEvents

class TimePickView (context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val values = arrayListOf<WheelViewBean>()
    init {
        val arrayList = arrayListOf<WheelViewBean?>()
        for (valueIndex in 1..59) {
            values.add(WheelViewBean(valueIndex.toString(),valueIndex.toString()))
        }
        orientation = HORIZONTAL
        addWheel()
        addWheel()
    }

    fun addWheel() {
        val wheel = LoopView<WheelViewBean>(context)
        wheel.setInitPosition(4)
        wheel.isLoop = false
        wheel.itemsVisibleCount = 5
        wheel.setDividerColor(context.resources.getColor(android.R.color.transparent))
        wheel.setTextSize(20f)
        wheel.setOutTextSize(20f)
        wheel.setOuterTextColor(Color.parseColor("#97C4FF"))
        wheel.centerTextColor = Color.parseColor("#0084FF")
        // Width 25dp with weight 1, so leftover horizontal space is split evenly between the two
        // wheels.
        val params = LayoutParams(AppEvents.dpToPx(25f), AppEvents.dpToPx(70f))
        params.weight = 1f
        wheel.layoutParams = params
        wheel.setItems(values)
        addView(wheel)

    }

}
