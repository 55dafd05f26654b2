/*
 * Caps a RecyclerView's height at its first defaultMaxSize attached children. With that many
 * children or fewer, or a cap of -1, it measures normally. With more, it measures those children
 * with unbounded height and sums their heights, vertical margins and its own padding: four 50 px
 * children with 10 px top and bottom padding give 220.
 */
package com.ww.yfbaselibrary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxSizeHeightRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    var defaultMaxSize = 4
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // -1 disables the limit
        if (childCount <= defaultMaxSize || defaultMaxSize == -1) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }
        val count = childCount
        val min = defaultMaxSize.coerceAtMost(count)

        var height = 0
        for (i in 0 until min) {
            val child = getChildAt(i)
            val lp = (child.layoutParams as LayoutParams)
            child.measure(
                widthSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            height += child.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        height = height + paddingTop + paddingBottom
        setMeasuredDimension(widthSpec, height)
    }
}
