/*
 * Builds a row of four radio buttons from a layout and keeps them mutually exclusive by hand.
 * initViews collects the buttons in a fixed order and gives each a click listener that receives
 * this view. selectButton unchecks every button except the one passed in, and setDefaultIndex
 * picks a button by its position in that order.
 */
package com.midetec.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import com.midetec.interfaces.QuicklyTimeSelectInterface
import com.welrodor.midetec.R

class QuicklyTimeSelectButtonView : FrameLayout {
    private val buttons: ArrayList<RadioButton> = ArrayList()
    lateinit var todayButton: RadioButton
    lateinit var yesterdayButton: RadioButton
    lateinit var weekButton: RadioButton
    lateinit var monthButton: RadioButton
    var listener: QuicklyTimeSelectInterface? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initViews(attrs)
    }

    fun initViews(attrs: AttributeSet?) {
        // Clearing the children here, and the button list below, keeps a repeated call from
        // stacking a second copy of the layout or registering the buttons twice.
        this.removeAllViews()
        val inflater = LayoutInflater.from(context)
        addView(inflater.inflate(R.layout.customer_quickly_time_select_button_view, null))
        var typedArray: TypedArray? = null
        if (attrs != null) {
            typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.QuicklyTimeSelectView)
        }
        if (typedArray != null) {
            typedArray.recycle()
        }
        buttons.clear()
        // The add order fixes the indexes setDefaultIndex uses: 0 today, 1 yesterday, 2 week, 3
        // month.
        todayButton = findViewById<RadioButton>(R.id.btn_today_time)
        buttons.add(todayButton)
        yesterdayButton = findViewById<RadioButton>(R.id.btn_yesterday_time)
        buttons.add(yesterdayButton)
        weekButton = findViewById<RadioButton>(R.id.btn_week_time)
        buttons.add(weekButton)
        monthButton = findViewById<RadioButton>(R.id.btn_month_time)
        buttons.add(monthButton)
        for (button: RadioButton in buttons) {
            button.setOnClickListener(QuickTimeButtonClickListener(this))
        }
    }

    fun selectButton(clickButton: View) {
        for (button: RadioButton in buttons) {
            if (button != clickButton)
                button.setChecked(false)
        }
    }

    fun setDefaultIndex(index: Int) {
        // An index outside 0..3 yields null and does nothing; otherwise performClick goes through
        // the button's click listener as a tap would.
        buttons.getOrNull(index)?.performClick()
    }

}
