/*
 * Draws a horizontal battery icon sized to the view: a stroked rounded body, a filled nub on the
 * right, and a filled bar whose width scales with the stored percentage. onDraw switches the
 * shared paint from STROKE to FILL, and the colour stays white for all three shapes.
 * setBatteryLevel clamps the percentage and then requests a redraw.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 电池电量显示控件
 */
class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Only setBatteryLevel changes it, and the starting value of 100 draws a full bar before any
     * level is set.
     */
    private var batteryLevel: Int = 100 // 电量百分比 0-100
    val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentHeight = height
        val tipHeight = contentHeight / 2.5f // 电池的小头 高度
        val borderStrokeWidth = 3f // 电池外边框线的宽度

        val startWidth = 0f // 画布绘制起始点，X轴
        val startHeight = 0f // 画布绘制起始点，Y轴

        val borderRadius = borderStrokeWidth / 2 // 矩形边框画笔会有一半在矩形外面，由于这里要去掉该画笔的一半所以减去该值
        // Stops the body short of the right edge to leave room for the nub; a view 60 px wide
        // gives 60 - 3 - 1.5 = 55.5.
        val hollowTotalRight = width * 1f - borderStrokeWidth - borderRadius // 电池外边框 (右边点)
        val hollowTotalBottom = contentHeight * 1f - borderRadius // 电池外边框 (下边点)

        // 电池外框
        val hollowLeft = startWidth + borderRadius // 电池外边框 (左边点)
        val hollowTop = startHeight + borderRadius // 电池外边框 (上边点)
        val hollowRight = hollowTotalRight * 1f // 电池外边框 (右边点)
        val hollowBottom = hollowTotalBottom * 1f // 电池外边框 (下边点)

        // 电池小头
        val tipTop = (hollowTotalBottom - tipHeight) / 2 + borderRadius // 电池的小头 (上边点)
        val tipRight = width * 1f // 电池的小头 (右边起始点)

        // 电池电量框
        val solidW = ((hollowRight - 8) * (batteryLevel / 100f))
        val solidLeft = borderStrokeWidth + borderRadius
        val solidTop = solidLeft
        // The bar is (hollowRight - 8) scaled by the level; at width 60 and level 50 that is 47.5
        // * 0.5 = 23.75, so the bar runs from 4.5 to 28.25, and level 0 gives zero width.
        val solidRight = solidLeft + solidW
        val solidBottom = hollowBottom - borderStrokeWidth

        // 画外边框
        paint.apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = borderStrokeWidth
        }
        canvas.drawRoundRect(hollowLeft, hollowTop, hollowRight, hollowBottom, 5f, 5f, paint)

        // ---------------电池小头---------------------
        paint.style = Paint.Style.FILL
        // The nub is vertically centred: at height 25, tipHeight is 10 and tipTop is (23.5 - 10) /
        // 2 + 1.5 = 8.25.
        canvas.drawRoundRect(hollowRight, tipTop, tipRight, tipTop + tipHeight, 6f, 6f, paint)
        // ---------------电池电量框---------------------
        canvas.drawRoundRect(solidLeft, solidTop, solidRight, solidBottom, 6f, 6f, paint)
    }

    /**
     * 设置电池电量百分比 0-100
     */
    fun setBatteryLevel(level: Int) {
        // coerceIn clamps the input, so 150 becomes 100 and -5 becomes 0.
        val level1 = level
        batteryLevel = level1.coerceIn(0, 100)
        invalidate()
    }


}
