/*
 * Shows a row of text tabs with a bar that follows the pages of a ViewPager, or a fixed title list
 * when no pager is set. setupWithViewPager or setTabTitles sets tabCount, getTitles rebuilds one
 * TextView per title, and addListeners registers the pager listener, draws a first state and makes
 * each tab click change the page. onPageScrolled moves and sizes the bar between two tabs by the
 * scroll offset. updateTabStyles and updateIndicator then restyle the tabs and apply the bar's
 * color, height, top margin, width cap and side inset, and each indicator setter calls
 * updateIndicator at once.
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
import androidx.viewpager.widget.ViewPager
import com.ww.yfbaselibrary.R
import xa.PageChangeListener

class MTabLayoutViewPager : RelativeLayout {
    private var viewPager: ViewPager? = null

    private var tabContainer: LinearLayout? = null
    private var indicatorView: View? = null
    var indicatorColor = Color.RED
        set(value) {
            field = value
            updateIndicator()
        }

    /**
     * Works on the bar's current layout width: with a cap of 120, a 200 px bar becomes 120, and a
     * side inset of 10 then takes off 20 more, giving 100. A cap or inset of 0 leaves the width
     * alone.
     */
    private fun updateIndicator() {
        this.indicatorView?.run {
            val ivr = this
            ivr.setBackgroundColor(indicatorColor)
            val lp = ivr.layoutParams as RelativeLayout.LayoutParams
            lp.height = indicatorHeight
            lp.topMargin = indicatorTopMargin
            if (indicatorMaxWidth != 0 && lp.width > indicatorMaxWidth) {
                lp.width = indicatorMaxWidth
            }
            if (indicatorLeftEndMargin != 0) {
                lp.width -= indicatorLeftEndMargin * 2
            }
            ivr.layoutParams = lp
            ivr.background = with(StateListDrawable()) {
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

    /**
     * Number of tabs getTitles tries to build, taken from the adapter count or from the size of
     * the list given to setTabTitles.
     */
    var tabCount: Int = 0

    /**
     * updateTabStyles draws the tab at this index in the selected style; nothing in this class
     * assigns it after its start at 0.
     */
    var currentPosition: Int = 0

    var indicatorHeight = 10
        set(value) {
            field = value
            updateIndicator()
        }
    var indicatorTopMargin = 20
        set(value) {
            field = value
            updateIndicator()
        }
    var indicatorMaxWidth = 0
        set(value) {
            field = value
            updateIndicator()
        }
    var indicatorLeftEndMargin = 0
        set(value) {
            field = value
            updateIndicator()
        }

    private val titles = arrayListOf<String>()
    private val tabTitles = arrayListOf<String>()
    private val tabViews = arrayListOf<View?>()

    @ColorInt
    private val unselectedTextColor: Int = Color.BLACK

    @ColorInt
    private val selectedTextColor: Int = Color.BLACK

    private val unselectedTextSize = 16f
    private val selectedTextSize = 16f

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
    companion object {
        const val ZERO = 0

    }

    /**
     * With a pager, a tab is added only for an index whose adapter title is non-null, so tabViews
     * can hold fewer than tabCount entries. Without a pager, tabTitles must have an entry for each
     * index below tabCount.
     */
    private fun getTitles() {
        tabContainer?.removeAllViews()
        // the old tab views were removed from the container, so drop them here too
        tabViews.clear()
        (0 until tabCount).forEach { index ->
            viewPager?.run {
                //如果是viewPager模式
                this.adapter?.getPageTitle(index)?.run {
                    titles.add(this.toString())
                    addTab(this.toString())
                }
                // Leaving the lambda here keeps the manual branch from running; without it, a null
                // page title would make run yield null and fall through to tabTitles.
                return@forEach
            } ?: run {
                //如果是手动指定模式
                tabTitles[index].run {
                    titles.add(this)
                    addTab(this)
                }
            }
        }
    }

    private fun setIndicatorLocation(currentPosition: Int) {
        val currentViews = tabViews.get(currentPosition) as TextView
        val currentLeft = currentViews.x
        val currentWidth = currentViews.measuredWidth

        indicatorView?.run {
            val lp = layoutParams as RelativeLayout.LayoutParams
            lp.marginStart = currentLeft.toInt()
            lp.width = currentWidth
            this.layoutParams = lp
        }
    }

    private fun addTab(title: String) {
        TextView(context).apply {
            val lp = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            this.textSize = unselectedTextSize
            this.setPadding(20, 0, 20, 0)
            layoutParams = lp
            this.text = title

        }.also {
            tabViews.add(it)
            tabContainer?.addView(it)
        }
    }

    /**
     * Blends from tab position toward nextPosition by positionOffset (0 to 1). Take tabs at x 0
     * with width 100 and at x 100 with width 120: an offset of 0.5 gives a start of 50, and a
     * width of 110 when a cap or inset is set. Any failure, such as an index outside tabViews, is
     * caught and printed, and the rest of the update is skipped.
     */
    fun onPageScrolled(positionOffset: Float, position: Int, nextPosition: Int) {
        val startTextSize = selectedTextSize
        val endTextSize = unselectedTextSize
        try {
            val currentLeft: Float
            val currentWidth: Int
            val nextLeft: Float
            val nextWidth: Int
            (tabViews[position] as TextView).also { current ->
                currentLeft = current.x
                currentWidth = current.measuredWidth
            }

            (tabViews[nextPosition] as TextView).also { next ->
                nextLeft = next.x
                nextWidth = next.measuredWidth
            }
            indicatorView?.run {
                val lp = layoutParams as RelativeLayout.LayoutParams
                // Half of the amount by which the tab is wider than the cap, so a capped bar sits
                // centered under the current tab: a 100 px tab with a cap of 60 shifts the bar 20
                // px.
                val maxCenterWidth: Int =
                    if (indicatorMaxWidth == 0)
                        0
                    else
                        (currentWidth - indicatorMaxWidth) / 2
                lp.marginStart =
                    (currentLeft + ((nextLeft - currentLeft) * positionOffset)).toInt() + maxCenterWidth + indicatorLeftEndMargin
                if (indicatorMaxWidth != 0 || indicatorLeftEndMargin != 0)
                    // The width follows the tab widths when a cap or a margin is set;
                    // updateIndicator then clamps it to the cap and takes off the margins.
                    lp.width =
                        (currentWidth + ((nextWidth - currentWidth) * positionOffset)).toInt()
                this.layoutParams = lp
            }
            //fixme 改进字体样式，字间距变化
            (tabViews[nextPosition] as TextView).run {
                // The next tab moves from the unselected toward the selected size as the offset
                // rises, and the current tab moves the other way; with both sizes at 16, the size
                // stays 16.
                this.textSize = endTextSize + ((startTextSize - endTextSize) * positionOffset)
            }
            (tabViews[position] as TextView).run {
                this.textSize = startTextSize - ((startTextSize - endTextSize) * positionOffset)
            }
            // updateTabStyles then sets every tab's size, color and weight again from
            // currentPosition, and updateIndicator applies the cap, inset, height and color to the
            // width just set.
            updateTabStyles()
            updateIndicator()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTabStyles() {
        tabViews.forEachIndexed { tabIndex, _view ->
            val textView = _view as TextView
            /**
             * Default unselected tab style
             */
            textView.textSize = unselectedTextSize
            textView.setTextColor(unselectedTextColor)
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            if (currentPosition == tabIndex) {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(selectedTextColor)
                textView.textSize = selectedTextSize
            }
        }
    }


    /**
     * Builds the centered tab container and a bar 100 px wide and indicatorHeight tall, placed
     * below the container by its id.
     */
    private fun initViews() {
        /** 父级布局配置 */
        tabContainer = LinearLayout(context).also {
            val containerLP = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            it.orientation = LinearLayout.HORIZONTAL
            it.layoutParams = containerLP
            containerLP.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            it.id = R.id.defaultId
            addView(it)
            it.gravity = Gravity.CENTER
        }

        /**
         * 条件view配置，value动态赋值
         */
        indicatorView = View(context).also {
            val indicatorLP = LayoutParams(100, indicatorHeight)
            it.setBackgroundColor(indicatorColor)
            it.layoutParams = indicatorLP
            indicatorLP.addRule(RelativeLayout.BELOW, tabContainer!!.id)
            addView(it)
        }
    }

    /**
     * These titles are used only while no ViewPager is set, since getTitles prefers the pager's
     * titles.
     */
    fun setTabTitles(titles: List<String>) {
        this.tabTitles.clear()
        this.tabTitles.addAll(titles)
        this.tabCount = titles.size
        getTitles()
        addListeners()
    }

    /**
     * A null pager leaves the tabs as they are but still runs addListeners; a pager with no
     * adapter gives zero tabs.
     */
    fun setupWithViewPager(vp: ViewPager?) {

        this.viewPager = vp
        vp?.run {
            tabCount = this.adapter.run {
                this?.count ?: 0
            }
            getTitles()
        }
        addListeners()
        //如果viewPager为null 则setTabTitles
    }

    private fun addListeners() {
        // Each call registers another PageChangeListener wrapping this view.
        viewPager?.addOnPageChangeListener(
            PageChangeListener(this)
        )
        // An offset of 1 places the bar at tab 1's x and width; before the tabs are laid out,
        // these read 0. With fewer than two tabs the lookup fails and onPageScrolled catches it.
        this.onPageScrolled(1f, 0, 1)
        (0 until tabViews.size).forEach { _index: Int ->
            (tabViews[_index] as TextView).setOnClickListener {
                viewPager?.currentItem = _index
            }
        }
    }


    interface onTabCheckedListener {

    }
}
