/*
 * Draws a row of text tabs with a rounded bar under them that marks the selected tab. initViews
 * builds a centered horizontal container and an indicator view placed below it, and setTitle fills
 * the container with one TextView per title. A click, real or sent by setSelect, is ignored while
 * canChange is false. Otherwise it restyles the old and new tab with applyTabStyles, moves the bar
 * through updateIndicatorLocation, then reports to canChangeListener and the tab select listener.
 * Style fields are read when a tab is built or clicked, so later changes show from then on.
 */
package com.ww.yfbaselibrary.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import resource.StringResolver
import com.ww.yfbaselibrary.R

class MTabLayout : RelativeLayout {
    private lateinit var tabContainer: LinearLayout
    private var indicatorView: View? = null
    /**
     * Kept as is when the indicator is moved with no tab.
     */
    private var indicatorWidth: Int = 0
    private var placeholderView: View? = null
    private var tabSelectListener: OnTabSelectListener? = null
    private var canChangeListener: ((Boolean) -> Unit)? = null

    @ColorInt
    var indicatorColor: Int = Color.RED
        set(@ColorInt value) {
            // Rebuilds the indicator background; both state layers use this color and 10 px
            // corners, so the bar looks the same pressed or not.
            field = value
            val indicator: View? = indicatorView
            val drawable = with(StateListDrawable()) {
                val drawableNormal = GradientDrawable().apply {
                    cornerRadius = 10F
                    setColor(value)
                }
                val drawablePressed = GradientDrawable().apply {
                    cornerRadius = 10F
                    setColor(value)
                }
                addState(intArrayOf(android.R.attr.state_pressed), drawableNormal)
                addState(intArrayOf(), drawablePressed)
                this
            }

            if (indicator != null) {
                indicator.background = drawable
            }
        }
    private val titles = ArrayList<String>()
    private val tabViews = ArrayList<View?>()
    /**
     * While false, clicks do nothing, including those sent by setSelect.
     */
    var canChange = true

    var smoothScroll = true

    /**
     * The !! throws during construction if no color is resolved.
     */
    var unselectedTextColor: Int = StringResolver.resolveColor(android.R.color.black)!!
    var unselectedTextSize: Float = 16f
    var selectedTextColor: Int = StringResolver.resolveColor(android.R.color.black)!!
    var selectedTextSize: Float = 16f

    constructor(context: Context) : super(context) {
        this.initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.initViews()
    }

    /**
     * Places the bar under the given tab, inset 15 px on each side: the width is measuredWidth
     * minus 30 and the start margin is left plus 15. A tab at left 120 measuring 100 gives margin
     * 135 and width 70. With null, the margin becomes 0 and the previous width stays.
     */
    private fun setIndicatorViewLocation(selectedView: View?) {
        val selectedViewLeftX = selectedView?.let {
            indicatorWidth = it.measuredWidth - (30)
            it.left
        } ?: 0

        indicatorView?.run {
            this.translationX = 0f
            val lp = layoutParams as LayoutParams
            lp.marginStart = selectedViewLeftX + if (selectedView == null) 0 else (15)
            lp.width = indicatorWidth
            this.layoutParams = lp
        }
    }

    /** 初始化 */
    private fun initViews() {
        /** 父级布局配置 */
        layoutDirection = ZERO
        // This layout, the container and the indicator use layout direction 0 (left to right), so
        // marginStart counts from the left edge, as does the view.left used to place the
        // indicator.
        val containerLayout = LinearLayout(context).also {
            val containerLP = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            it.orientation = LinearLayout.HORIZONTAL
            it.layoutParams = containerLP
            containerLP.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            // The id lets the indicator's BELOW rule find the container.
            it.id = R.id.defaultId
            it.layoutDirection = ZERO
            addView(it)
            it.gravity = Gravity.CENTER
        }
        tabContainer = containerLayout

        /** 条件view配置，value动态赋值 */
        indicatorView = View(context).also {
            it.layoutDirection = ZERO
            // The initial size, kept until the first click resizes the bar.
            val indicatorLP = LayoutParams(100, 8)
            it.layoutParams = indicatorLP
            indicatorLP.addRule(RelativeLayout.BELOW, containerLayout.id)
            addView(it)

            it.background = with(StateListDrawable()) {
                val drawableNormal = GradientDrawable().apply {
                    cornerRadius = 10F
                    setColor(indicatorColor)
                }
                val drawablePressed = GradientDrawable().apply {
                    cornerRadius = 10F
                    setColor(indicatorColor)
                }
                addState(intArrayOf(android.R.attr.state_pressed), drawableNormal)
                addState(intArrayOf(), drawablePressed)
                this
            }
        }
    }

    fun setCanChangeListener(canChangeListener: (Boolean) -> Unit) {
        this.canChangeListener = canChangeListener
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.tabSelectListener = listener
    }

    /**
     * Goes through the tab's click listener, so canChange and both listeners apply as for a tap;
     * an index outside the tabs is caught and printed.
     */
    fun setSelect(index: Int) {
        try {
            (tabViews[index] as TextView).performClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the titles and builds one tab view per title; clicking a tab selects it.
     */
    fun setTitle(titles: ArrayList<String>) {
        this.titles.clear()
        this.titles.addAll(titles)
        tabContainer.removeAllViews()
        tabViews.clear()
        // Shared by every click listener made in this call and holds the last selected tab, so the
        // next click can unselect it. It starts null, so the first click only styles the clicked
        // tab.
        var selected: View? = null
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(30, 10, 30, 10)
            }
            tab.setOnClickListener {
                if (!canChange) return@setOnClickListener
                // Runs before selected is replaced, because the old value names the tab to
                // unselect.
                applyTabStyles(selected, tab)
                selected = tab
                updateIndicatorLocation(tab)
                canChangeListener?.invoke(true)
                tabSelectListener?.onSelect(index)
            }
            applyTabStyles(tab, null)
            tabViews.add(tab)
            tabContainer.addView(tab)
        }
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun MTabLayout.applyTabStyles(unSelectedTab: View?, selectedTab: View?) {
            if (unSelectedTab is TextView) {
                unSelectedTab.setTextColor(unselectedTextColor)
                unSelectedTab.textSize = unselectedTextSize
                unSelectedTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            if (selectedTab is TextView) {
                selectedTab.setTextColor(selectedTextColor)
                selectedTab.textSize = selectedTextSize
                selectedTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }

        @JvmStatic
        fun MTabLayout.updateIndicatorLocation(view: View?) {
            this.setIndicatorViewLocation(view)
        }
    }

    fun interface OnTabSelectListener {
        fun onSelect(position: Int)
    }
}
