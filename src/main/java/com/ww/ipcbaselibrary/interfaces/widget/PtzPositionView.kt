/*
 * Draws a translucent rounded panel holding a small white block whose place inside the panel shows
 * a pan-tilt position as two fractions. Callers set the fractions with setStartXPercent and
 * setStartYPercent, which clamp them to 0..1. onDraw turns them into a pixel offset, clips to the
 * panel's rounded outline while drawing the block, and then strokes a white border over the whole
 * panel. onDraw also calls invalidate itself, so the view redraws continuously and setter changes
 * show up without any further call.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import common.AppEvents
import kotlin.math.min

class PtzPositionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 使用Kotlin的类型推断功能，自动推断变量类型
    private var backgroundColor = Color.parseColor("#4D000000")
    private var thumbColor = Color.parseColor("#FFFFFF") // 示例颜色，非透明度相关

    // 使用Kotlin的类型推断功能，自动推断变量类型
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4D000000")
        style = Paint.Style.FILL
    }

    // 使用Kotlin的类型推断功能，自动推断变量类型
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL
    }

    // 使用Kotlin的类型推断功能，自动推断变量类型
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#ffffff")
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    /**
     * Both sizes are replaced in init with values from AppEvents.dp2px, so these defaults are
     * never used in onDraw.
     */
    private var thumbWidth:Float=40f//默认40
    private var thumbHeight:Float=20f//默认20

    init {
        // 设置小方块尺寸
        thumbWidth = AppEvents.dp2px(17f)
        thumbHeight = AppEvents.dp2px(9f)
        thumbPaint.color = thumbColor
        backgroundPaint.color = backgroundColor
    }

    private var startXPercent: Float = 0f // 小方块水平位置比例
    private var startYPercent: Float = 0f // 小方块垂直位置比例
    fun setStartXPercent(startXPercent: Float) {
        // Clamping example: -0.2 becomes 0, 1.5 becomes 1, and 0.3 stays 0.3.
        this.startXPercent = if (startXPercent < 0) 0f else if (startXPercent > 1) 1f else startXPercent
    }
    fun setStartYPercent(startYPercent: Float) {
        this.startYPercent = if (startYPercent < 0) 0f else if (startYPercent > 1) 1f else startYPercent
    }

    private var thumbLeft = 0f
    private var thumbTop = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 计算缩略图的位置和大小
        val left = startXPercent * (viewWidth - thumbWidth)
        val top = startYPercent * (viewHeight - thumbHeight)
        thumbLeft = left
        thumbTop = top
        // 通知系统重新绘制视图以更新UI
        invalidate();

        // 获取画布的宽度、高度和圆角半径
        val canvasWidth = width.toFloat()
        val canvasHeight = height.toFloat()
        val paddingStart = 0f // 左边距
        val paddingEnd = 0f // 右边距
        val paddingTop = 0f // 顶部边距
        val paddingBottom = 0f // 底部边距

        // 减去扣除的边距后的宽度和高度
        viewWidth = canvasWidth - paddingStart - paddingEnd
        viewHeight = canvasHeight - paddingTop - paddingBottom

// 调整圆角半径时，需要根据减小的边距调整
        val cornerRadius = 12f
        // 绘制矩形背景
        canvas.drawRoundRect(
            0f, // 调整左侧坐标
            0f, // 调整顶部坐标
            viewWidth + paddingStart, // 调整右侧坐标
            viewHeight + paddingTop, // 调整底部坐标
            cornerRadius, cornerRadius, backgroundPaint
        )

        // 创建裁剪路径
        val path = Path()
        // Same rounded rect as the background, used as a clip so the block's corners stay inside
        // the panel's rounded corners.
        path.addRoundRect(
            0f, // 调整左侧坐标
            0f, // 调整顶部坐标
            viewWidth + paddingStart, // 调整右侧坐标
            viewHeight + paddingTop, // 调整底部坐标
            cornerRadius, cornerRadius, Path.Direction.CW
        )

        // 保存当前画布状态
        canvas.save()

        // 应用裁剪路径
        canvas.clipPath(path)

        // 计算缩略图的位置和大小
        val dotLeft = thumbLeft
        // The block keeps a fixed size and only its top-left corner moves; it is drawn between
        // save and restore, so the clip affects only the block and the border afterwards is drawn
        // unclipped on top.
        val dotTop = thumbTop
        val dotRight = thumbLeft + thumbWidth
        val dotBottom = thumbTop + thumbHeight

        // 使用自定义的小方块绘制逻辑
        canvas.drawRoundRect(dotLeft, dotTop, dotRight, dotBottom, 1f, 1f,  thumbPaint)

        // 恢复画布状态
        canvas.restore()

        // 绘制矩形边框
        canvas.drawRoundRect(0f, 0f, viewWidth, viewHeight, cornerRadius, cornerRadius, borderPaint)
    }

    /**
     * Sizes are read from width and height in onDraw rather than stored here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 计算最小边长的一半
        val minSize = min(w, h) / 2

        // 调用父类方法
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
