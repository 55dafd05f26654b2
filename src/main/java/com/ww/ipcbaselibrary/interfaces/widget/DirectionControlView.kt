/*
 * Draws a round four-way control pad as four 90-degree sectors with an arrow on each side, and
 * reports which sector a finger lands on. onSizeChanged derives the outer radius and arrow size
 * from the smaller side. onDraw paints the fill circle, the sectors, the arrows and the ring, in
 * that order. onTouchEvent maps a press to a sector index by its angle and shares it with onDraw
 * through selectedIndex, so the pressed sector is repainted in a highlight colour until the finger
 * lifts. The same index picks the DirectionType passed to the listener, by its position in
 * DirectionType.values().
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ww.ipcbaselibrary.R
import direction.DirectionType
import kotlin.math.min

class DirectionControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 外圆半径
    private var outerRadius: Float = 0.toFloat()
    /**
     * Read from the fillColor attribute in init; it paints every unselected sector in onDraw, not
     * only the background circle.
     */
    private var fillColor = Color.parseColor("#EFF3F6")
    private var ringColor = Color.parseColor("#000000")
    /**
     * The colour set here is replaced by fillColor in init.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EFF3F6")
    }
    /**
     * Stroke with the default width, drawn last in onDraw so the ring sits on top of the sectors
     * and arrows.
     */
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#000000")
        style = Paint.Style.STROKE
    }
    // 内圆画笔
    private val innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EFF3F6")
    }
    // 内圆半径
    var innerCircleRadius: Float = 0.toFloat()
    // 箭头大小
    private var arrowSize: Float = 0.toFloat()

    /**
     * One white fill paint shared by all four arrows.
     */
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL
    }

    // 4个颜色
    val colors: List<Int> = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)

    /**
     * Sector i starts at -45 + 90*i degrees, where 0 points right and angles grow clockwise on
     * screen, so the sectors start at -45, 45, 135 and 225; onTouchEvent hit-tests with the same
     * two values.
     */
    val startAngle:Float = -45f
    val sweepAngle:Float = 90f
    // 中心坐标
    var centerX: Float = 0.toFloat()
    var centerY: Float = 0.toFloat()
    /**
     * -1 means nothing is pressed; otherwise it holds the sector index 0..3, set on ACTION_DOWN
     * and cleared on ACTION_UP.
     */
    private var selectedIndex = -1
    private var directionCallback: ((DirectionType) -> Unit)? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDirectionChangedListener(callback: (DirectionType) -> Unit) {
        directionCallback = callback
    }

    init {
        // 从配置属性中获取填充颜色和环形颜色的配置值
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.DirectionControlView)
            fillColor = ta.getColor(R.styleable.DirectionControlView_fillColor, Color.parseColor("#EFF3F6"))
            ringColor = ta.getColor(R.styleable.DirectionControlView_ringColor, Color.parseColor("#000000"))
            ta.recycle()
        }
        // 应用颜色到画笔
        ringPaint.color = ringColor
        fillPaint.color = fillColor
        // 初始化中心坐标和选中索引
        centerX = width / 2f
        centerY = height / 2f
        selectedIndex = -1
    }



    // 绘制箭头
    private fun drawArrow(canvas: Canvas, centerX: Float, direction: DirectionType) {
        // 箭头路径
        val path = Path().apply {
            // The base triangle sits just below the top edge with its apex pointing up: with a 300
            // px view, arrowSize is 30, so the apex is at (150,30) and the base runs from (135,60)
            // to (165,60).
            val startX = centerX
            val startY = 0f + arrowSize
            // 绘制三角形
             val arrowLength = arrowSize  // 初始化变量arrowLength
             val horizontalOffset = arrowLength / 2
            // 箭头顶点
            moveTo(startX, startY)
            // 底边左端
            lineTo(startX - horizontalOffset, startY + arrowLength)
            // 底边右端
            lineTo(startX + horizontalOffset, startY + arrowLength)
            lineTo(startX, startY) // 回到起点，完成三角形

        }
        // 变换矩阵
        val matrix = Matrix().apply {
            // Rotation is about the view centre and positive angles turn clockwise on screen, so
            // 90 puts the arrow on the right side pointing right, 180 at the bottom, -90 on the
            // left, and 0 leaves it at the top.
            when (direction) {
                DirectionType.UP -> postRotate(90f, width / 2f, height / 2f)
                DirectionType.DOWN -> postRotate(180f, width / 2f, height / 2f)
                DirectionType.LEFT -> postRotate(-90f, width / 2f, height / 2f)
                DirectionType.RIGHT -> postRotate(0f, width / 2f, height / 2f)
            }
        }

        // 变换后的箭头路径
        val transformedPath = Path(path).apply { transform(matrix) }
        // 绘制箭头
        canvas.drawPath(transformedPath, arrowPaint)

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 初始化中心坐标
        centerX = width / 2f
        centerY = height / 2f
        // 绘制外圆背景
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint)
        // 绘制扇形
                    // 中心坐标
            val centerX = (width / 2f)
            val centerY = height / 2f

            // 扇形半径
            val radius = width / 2f

            // 内圆半径
            innerCircleRadius = outerRadius / 3


        // 创建合并路径
        val combinedPath = Path()
        // 绘制四个扇形
        for (i in 0 until 4) {
            // 计算当前扇形的起始角度
            val startAngle2 = this.startAngle + i * this.sweepAngle
            // 绘制扇形
            val path = Path()
            // 移动到扇形起点
            path.moveTo(centerX, centerY)
            // 绘制到扇形border
            path.lineTo(
                centerX + radius * Math.cos(Math.toRadians(this.startAngle + i * this.sweepAngle.toDouble())).toFloat(),
                centerY + radius * Math.sin(Math.toRadians(this.startAngle + i * this.sweepAngle.toDouble())).toFloat()
            )
            // 绘制到扇形圆弧
            path.arcTo(
                android.graphics.RectF(
                    centerX - radius,
                    centerY - radius,
                    centerX + radius,
                    centerY + radius
                ),
                startAngle2,
                this.sweepAngle
            )
            // 关闭路径
            path.close()
            // 设置扇形颜色
            val paint = Paint()
            //滑动条颜色选中效果
            if (selectedIndex != -1) {
                // Only the pressed sector gets the highlight colour; every other sector, and all
                // of them when nothing is pressed, uses fillColor.
                if (selectedIndex == i) {
                    paint.color = Color.parseColor("#FFE4E8EB");
                } else {
                    paint.color = fillColor;
                }
            } else {
                paint.color = fillColor;
            }
            paint.isAntiAlias = true
            // 绘制扇形
            canvas.drawPath(path, paint)

            combinedPath.addPath(path)
        }

        // 绘制箭头
        drawArrow(canvas, centerX, DirectionType.UP)
        drawArrow(canvas, centerX, DirectionType.DOWN)
        drawArrow(canvas, centerX, DirectionType.LEFT)
        drawArrow(canvas, centerX, DirectionType.RIGHT)
        // 绘制外圆边框
        canvas.drawCircle(centerX, centerY, outerRadius, ringPaint)
    }

    /**
     * minSize / 2 is integer division, and arrowSize is a fifth of the result: a 301x400 view
     * gives outerRadius 150 and arrowSize 30.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 计算组件的最小边长
        val minSize = min(w, h)
        // 计算外圆半径
        outerRadius = (minSize / 2).toFloat()
        // 调用父类方法
        super.onSizeChanged(w, h, oldw, oldh)
        // 根据组件尺寸重新计算箭头大小
        arrowSize = outerRadius/5//整体
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 获取触摸点的坐标
        val x = event.x
        val y = event.y

        // The method returns true for every action, so the view keeps receiving the rest of the
        // gesture after ACTION_DOWN and always gets ACTION_UP.
        when (event.action) {
            // Only the angle is tested, not the distance from the centre, so a press anywhere in
            // the view picks a sector.
            MotionEvent.ACTION_DOWN -> {
                // 遍历控制盘上的每个方向
                for (i in 0 until 4) {
                    // 计算当前方向的起始角度
                    val startAngle = this@DirectionControlView.startAngle + i * this@DirectionControlView.sweepAngle
                    // 计算触摸点相对于中心点的极坐标角度
                    val touchAngle = Math.toDegrees(Math.atan2((y - centerY).toDouble(), (x - centerX).toDouble())).toFloat()
                    // 角度偏移45度，负角度加360度
                    var adjustedTouchAngle = touchAngle + 45f
                    // atan2 returns -180..180, with 0 to the right and positive angles downward;
                    // adding 45 and wrapping negatives puts sector i at 90*i..90*i+90. A touch
                    // straight above the centre gives -90, then -45, then 315, which lands in
                    // sector 3; a touch straight to the right gives 45, which is sector 0.
                    if (adjustedTouchAngle < 0f) {
                        adjustedTouchAngle += 360f
                    }
                    // 检查触摸点是否在当前方向的扇形区域内
                    if (adjustedTouchAngle >= startAngle + 45 && adjustedTouchAngle <= startAngle + 45 + sweepAngle) {
                        // 更新选中的方向索引
                        selectedIndex = i
                        // 触发方向变化监听器
                        directionCallback?.invoke(DirectionType.values()[i])
                        // 重新绘制扇形区域
                        invalidate()
                        // Returning on the first match means an angle on a shared edge, such as
                        // exactly 90, goes to the lower index.
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Clearing the index removes the highlight; the listener is not called on release.
                selectedIndex = -1
                //松手后无选择状态刷新
                invalidate()
            }

        }

        // 返回true表示已处理该触摸事件
        return true
    }

}
