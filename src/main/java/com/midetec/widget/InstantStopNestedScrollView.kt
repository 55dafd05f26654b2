/*
 * Extends NestedScrollView so that every nested-scroll stop ends by calling stopNestedScroll with
 * the touch type, and ignores touches above the content's origin. The other overrides only call
 * their super versions, and setScrolling only logs its argument.
 */
package com.midetec.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import kotlin.jvm.JvmOverloads

class InstantStopNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private val touchEnabled = true // 控制是否允许手指上下拖动

    override fun canScrollVertically(direction: Int): Boolean {
        return super.canScrollVertically(direction)
    }


    // always passes the touch type on, whatever type is asked for
    override fun stopNestedScroll(type: Int) {
        super.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }


    /**
     * Refuses events whose y is less than -scrollY; touchEnabled is a fixed true, so every other
     * event goes to normal NestedScrollView handling. Example: at scrollY 0, only touches with a
     * negative y are refused.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.y < (0 - scrollY)) {
            false
        } else {
            if (!touchEnabled) {
                super.stopNestedScroll(ViewCompat.TYPE_TOUCH)
                false
            } else {
                super.onTouchEvent(ev)
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

        super.onScrollChanged(l, t, oldl, oldt)
    }

    fun setScrolling(scrolling: Boolean) {
        Log.e("TAG", "setScrolling:$scrolling ")
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Runs after super, so stopNestedScroll always gets the touch type last, whichever type stopped.
        super.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

}
