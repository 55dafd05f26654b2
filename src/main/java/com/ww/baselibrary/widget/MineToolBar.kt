/*
 * Inflates a toolbar layout into itself and offers setters for a left back icon, a title or custom
 * center view, and a right area holding a text view or tagged views. Each method looks its child
 * view up by id on every call, so nothing is cached. Right-area views are tagged when added so
 * that setRightViewClick can find them later. The back icon finishes the host Activity unless
 * defaultBackEnabled is cleared and setLeftClick is called again.
 */
package com.ww.baselibrary.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.annotation.RequiresApi
import com.ww.baselibrary.R
import common.AppEvents
import logging.LogUtils

@RequiresApi(21)
class MineToolBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /** 是否使用默认返回键事件 */
    @JvmField
    var defaultBackEnabled = true

    init {
        LayoutInflater.from(context).inflate(R.layout.base_toolbar_normal, this)
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        // The field initializer has already run, so defaultBackEnabled is true here and the back
        // icon finishes the Activity; clearing the flag later only takes effect after setLeftClick
        // is called again.
        setLeftClick(null)
    }

    fun addRightIcon(resId: Int, tag: String) {
        val barRight = findViewById<LinearLayout>(R.id.bar_right_layout)
        val iv = ImageView(context)
        iv.setImageResource(resId)
        iv.tag = tag
        val padding = AppEvents.dpToPx(8f)
        iv.setPadding(padding, padding, padding, padding)
        // Icons are appended after any existing right views; unlike setRightView, nothing is
        // removed first.
        barRight.addView(iv)
    }

    fun setRightView(rightView: View, tag: String) {
        val barRight = findViewById<LinearLayout>(R.id.bar_right_layout)
        // Clearing first keeps a single custom right view, which also drops any icons added
        // earlier.
        barRight.removeAllViews()
        rightView.tag = tag
        barRight.addView(rightView)
    }

    fun setRightViewClick(tag: String, listener: View.OnClickListener?) {
        val barRight = findViewById<LinearLayout>(R.id.bar_right_layout)
        // The tag must belong to a view added through addRightIcon or setRightView; if none
        // matches, findViewWithTag yields null and the next line throws.
        val iv = barRight.findViewWithTag<View>(tag)
        iv.setOnClickListener(listener)
    }

    fun addViewClick(id: Int, block : (View) -> Unit) {
        val view = findViewById<View>(id)
        // A missing id throws only while LogUtils.isEnable is set; otherwise the call silently
        // returns without wiring anything.
        if (view == null) {
            if (LogUtils.isEnable)
                throw RuntimeException("addViewClick的id找不到")
            return
        }
        view.setOnClickListener { block(it) }
    }

    fun addCenterView(view: View?) {
        val barCenter = findViewById<FrameLayout>(R.id.bar_center_layout)
        barCenter.addView(view)
    }

    fun setRightText(color: Int, visibility: Int, text: String?) {
        val barRight = findViewById<TextView>(R.id.bar_right)
        // color is a color resource id, resolved through resources.getColor, not a packed color
        // value.
        barRight.setTextColor(context.resources.getColor(color))
        barRight.visibility = visibility
        barRight.text = text
    }

    fun setTitle(color: Int, title: String?) {
        val tvTitle = findViewById<TextView>(R.id.bar_title)
        tvTitle.setTextColor(context.resources.getColor(color))
        tvTitle.visibility = VISIBLE
        tvTitle.text = title
    }

    val statusBarHeight: Float
        get() {
            // getDimension returns pixels; an identifier of 0 means the platform dimen was not
            // found, giving 0f.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimension(resourceId)
            } else 0f
        }

    fun setLeftClick(listener: View.OnClickListener?) {
        val barLeft = findViewById<ImageView>(R.id.bar_left)
        // While the flag is set, the listener argument is ignored, and the host context must be an
        // Activity or the click throws ClassCastException.
        if (defaultBackEnabled) {
            barLeft.setOnClickListener {
                (context as Activity).finish()
            }
        } else {
            barLeft.setOnClickListener(listener)
        }
    }

    fun setLeftIcon(resId: Int) {
        val barLeft = findViewById<ImageView>(R.id.bar_left)
        barLeft.setImageResource(resId)
    }

    fun setLeftVisibility(visibility: Int) {
        val barLeft = findViewById<ImageView>(R.id.bar_left)
        barLeft.visibility = visibility
    }

    companion object {
        const val DEFAULT_FLAG2 = 0
    }
}
