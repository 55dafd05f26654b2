/*
 * Shows a start and an end time as formatted text with caption labels, and lets a tap on either
 * open a bottom-sheet wheel picker for a new time. initViews inflates the layout, reads the two
 * label strings from XML attributes and binds each time text to a click listener tagged 0 for
 * start or 1 for end. setTime is the single path that stores both times, redraws them through
 * formatTime and notifies the callback registered by changeSelectTimeCallback. showDatePicker
 * builds and shows the dialog and hands the picked value to the given handler.
 */
package com.midetec.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.impl.utils.f_2
import app.dialog.defaults.DialogDefaults
import app.listeners2.BaseDialog
import app.replay.ui.TimeSelectClickListener
import app.replay.ui.TimeSelectHandler
import app.timefilter.DatePickConfirmListener
import app.timefilter.DefaultFlags
import app.replay.ui.PickedTimeListener
import utils.ScreenUtils
import com.midetec.interfaces.QuicklyTimeSelectInterface
import com.ww.datepicklibrary.R
import com.ww.datepicklibrary.widget.DatePickView
import java.text.SimpleDateFormat

class QuicklyTimeSelectView : FrameLayout, QuicklyTimeSelectInterface {
    @JvmField var startMills = System.currentTimeMillis()
    @JvmField var endMills = System.currentTimeMillis()
    var changeCallback: ((startTime: Long, endTime: Long, selectByUser: Boolean) -> Unit)? =
        null
    var listener: QuicklyTimeSelectInterface? = null
    var firstLabel: TextView? = null
    var secondLabel: TextView? = null
    var startTextView: TextView? = null
    var endTextView: TextView? = null
    /**
     * Separate from View.getContext: initViews sets it to the view's own context, setContext may
     * replace it, and showDatePicker builds its dialog with whichever one is current.
     */
    private var context: Context? = null

    /**
     * formatTime reads this on each call, so a new pattern from setDateFormat shows only after the
     * next setTime.
     */
    private var dateFormat = "yyyy-MM-dd HH:mm"
    private var startLabel: String? = ""
    private var endLabel: String? = ""

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initViews(attrs)
    }

    /**
     * Safe calls make this a no-op until initViews has found the label views.
     */
    fun updateLabels() {
        firstLabel?.text = startLabel
        secondLabel?.text = endLabel
    }

    override fun setContext(mContext: Context) {
        this.context = mContext
    }

    override fun setDateFormat(format: String) {
        this.dateFormat = format
    }

    override fun setTime(startTime: Long, endTime: Long, selectByUser: Boolean) {
        this.startMills = startTime
        this.endMills = endTime
        startTextView?.text = formatTime(startTime)
        endTextView?.text = formatTime(endTime)
        // The selectByUser flag is passed to the callback unchanged; with no callback set, only
        // the fields and the text change.
        changeCallback?.invoke(startMills, endMills, selectByUser)
    }

    override fun changeSelectTimeCallback(changeCallback: (startTime: Long, endTime: Long, selectByUser: Boolean) -> Unit) {
        this.changeCallback = changeCallback
    }

    fun initViews(attrs: AttributeSet?) {
        context = getContext()
        this.removeAllViews()
        val inflater = LayoutInflater.from(getContext())
        addView(inflater.inflate(com.welrodor.midetec.R.layout.customer_quickly_time_selectview, null))
        var typedArray: TypedArray? = null
        if (attrs != null) {
            typedArray =
                getContext().obtainStyledAttributes(attrs, com.welrodor.midetec.R.styleable.QuicklyTimeSelectView)
        }
        // A missing attribute or a null AttributeSet leaves an empty label rather than null.
        startLabel =
            typedArray?.getString(com.welrodor.midetec.R.styleable.QuicklyTimeSelectView_time_select_start_label) ?: ""
        endLabel = typedArray?.getString(com.welrodor.midetec.R.styleable.QuicklyTimeSelectView_time_select_end_label)
            ?: ""
        if (typedArray != null) {
            typedArray.recycle()
        }

        startTextView = findViewById(com.welrodor.midetec.R.id.start_time_textview)
        endTextView = findViewById(com.welrodor.midetec.R.id.end_time_textview)
        firstLabel = findViewById(com.welrodor.midetec.R.id.first_label)
        secondLabel = findViewById(com.welrodor.midetec.R.id.second_label)
        updateLabels()

        startTextView?.setOnClickListener(TimeSelectClickListener(this, 0))
        endTextView?.setOnClickListener(TimeSelectClickListener(this, 1))
    }

    /**
     * Builds a new SimpleDateFormat on each call. A pattern it rejects throws, which is caught and
     * printed, and the time then shows as an empty string.
     */
    fun formatTime(millTime: Long): String {
        try {
            val format = SimpleDateFormat(dateFormat)
            val value = format.format(millTime)
            return value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun setStartLabel(text: String?) {
        this.startLabel = text
        updateLabels()
    }

    fun setEndLabel(text: String?) {
        this.endLabel = text
        updateLabels()
    }

    fun setQuicklyTimeSelectListener(listener: QuicklyTimeSelectInterface) {
        this.listener = listener
    }

    fun showDatePicker(defaultTime: Long, timeSelectHandler: TimeSelectHandler) {
        // Zero means no time was given and falls back to now.
        val time = if (defaultTime == 0L) System.currentTimeMillis() else defaultTime
        // Set before the sure and cancel texts are read from DefaultFlags below, so the buttons
        // take the dialog defaults.
        DefaultFlags.setButtonTexts(
            DialogDefaults.okButtonText,
            DialogDefaults.cancelButtonText
        )
        val dialogContext = context
        val theme = DialogDefaults.noticeDialogStyle
        // Year, month, day, hour and minute wheels shown; seconds hidden
        val pickTypes = arrayOf(true, true, true, true, true, false)
        val onPicked = PickedTimeListener(timeSelectHandler)
        // A theme of -1 means no custom style, so the builder is made without one.
        val builder = if (theme != -1) f_2(dialogContext, theme) else f_2(dialogContext)
        val dialog = builder.b as BaseDialog
        dialog.layoutId = R.layout.by_date_pick_view
        builder.k(R.id.sure, dialogContext?.getString(DefaultFlags.sureText))
        builder.k(R.id.cancel, dialogContext?.getString(DefaultFlags.cancelText))
        // Created before findViewById so that the picker view inside the layout set above exists.
        dialog.create()
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidth(ScreenUtils.getScreenWidth())
        val pickView = dialog.findViewById<View>(R.id.pick_view) as DatePickView
        dialog.setViewClickListener(
            R.id.sure,
            DatePickConfirmListener(dialog, onPicked, pickView, 1)
        )
        // Cancel only closes the dialog; the handler is not called.
        dialog.setViewClickListener(R.id.cancel, View.OnClickListener { dialog.dismiss() })
        pickView.setupWheels(
            pickTypes[0],
            pickTypes[1],
            pickTypes[2],
            pickTypes[3],
            pickTypes[4],
            pickTypes[5]
        )
        if (time != 0L) {
            pickView.setDefaultDate(time)
        }
        dialog.setAnimationStyle(com.ixbevel.dialoglibrary.R.style.by_AnimBottom)
        dialog.cancelOnTouchOutside = true
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setDimAmount(0.3F)
        dialog.show()
    }
}
