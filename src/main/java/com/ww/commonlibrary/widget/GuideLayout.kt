/*
 * Draws a dim overlay and cuts rounded transparent holes over chosen views, so those views show
 * through as a spotlight guide. setLightingView replaces the target list and invalidates. onDraw
 * then darkens the whole canvas and clears a rounded rectangle over each target's on-screen
 * bounds.
 */
package com.ww.commonlibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils

class GuideLayout : FrameLayout {

    private val lightingViews = ArrayList<View>()
    var paint = Paint()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        // A software layer gives the view its own bitmap, so the CLEAR drawing in onDraw erases
        // pixels inside that layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(Color.parseColor("#80000000"))
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawARGB(77, 0, 0, 0)
        for(lightingView in lightingViews) {
            val position = IntArray(2)
            // Screen coordinates are used directly as canvas coordinates, so the holes line up
            // with their views when this layout's top-left corner sits at the screen origin.
            lightingView.getLocationOnScreen(position)
            val left = position[0].toFloat()
            val top = position[1].toFloat()
            val right = left + lightingView.width
            val bottom = top + lightingView.height
            // Each hole gets corners with a 10dp radius, converted to pixels.
            val fillet=SizeUtils.dp2px(10f).toFloat()

            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

            val path = Path()
            path.addRoundRect(RectF(left, top, right, bottom), fillet, fillet, Path.Direction.CW)
            paint.color = Color.TRANSPARENT
            canvas.drawPath(path, paint)
            // Reset so later drawing with this paint does not clear pixels.
            paint.xfermode = null
        }
    }

    fun setLightingView(vararg view: View) {
        lightingViews.clear()
        for(view1 in view){
            lightingViews.add(view1)
        }
        invalidate()
    }
}
