/*
 * Draws the image clipped to a rounded rectangle with a fixed 15 px radius and strokes a 2 px
 * white border along the same outline.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class RoundedImageViewWithBorder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val clipPath = Path()
    private val cornerRadius = 15f // 圆角半径

    override fun onDraw(canvas: Canvas) {

        // Insetting by half the stroke width keeps the border's centre line inside the view: a
        // 100x60 view gives a rect from (1,1) to (99,59).
        val halfStrokeWidth = borderPaint.strokeWidth / 2
        val left = halfStrokeWidth
        val top = halfStrokeWidth
        val right = width - halfStrokeWidth
        val bottom = height - halfStrokeWidth

        // The clip is still active when the border is drawn, so only the half of the stroke inside
        // the rounded rect appears.
        val rect = RectF(left, top, right, bottom)
        // The path is rebuilt on every draw, so it follows size changes without needing
        // onSizeChanged.
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

        // 裁剪画布以适应圆角矩形
        canvas.clipPath(clipPath)

        // 绘制图片
        super.onDraw(canvas)

        // 绘制圆角矩形边框
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
    }
}
