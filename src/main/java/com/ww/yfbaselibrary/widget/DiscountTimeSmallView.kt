/*
 * Runs the countdown by reposting one Runnable on the view's own queue. setTargetTime and
 * attaching to a window start it, each update schedules the next one second later while time
 * remains, and detaching stops it. Every start first removes any pending tick, so only one chain
 * runs at a time.
 */
package com.ww.yfbaselibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ww.yfbaselibrary.R

/**
 * Small hh:mm:ss countdown to a target time (epoch milliseconds); calls onFinish once when it
 * reaches zero.
 */
class DiscountTimeSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var onFinish: (() -> Unit)? = null
    private var targetTime = 0L
    private val hour: TextView
    private val min: TextView
    private val sec: TextView
    private val tick = Runnable { update() }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_discount_time_small, this, true)
        hour = findViewById(R.id.hour)
        min = findViewById(R.id.min)
        sec = findViewById(R.id.sec)
    }

    /** The first update is posted, so an onFinish set right after this call is seen. */
    fun setTargetTime(time: Long) {
        targetTime = time
        removeCallbacks(tick)
        post(tick)
    }

    private fun update() {
        // Counts remaining whole seconds and never goes below zero. For example, 3,725,400 ms left
        // gives 3725 s, shown as 01:02:05.
        val left = maxOf(0L, targetTime - System.currentTimeMillis()) / 1000
        hour.text = "%02d".format(left / 3600)
        min.text = "%02d".format(left / 60 % 60)
        sec.text = "%02d".format(left % 60)
        if (left > 0) postDelayed(tick, 1000) else onFinish?.invoke()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(tick)
        // Reattaching after the target has passed posts nothing, so onFinish does not fire a
        // second time.
        if (targetTime > System.currentTimeMillis()) post(tick)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
