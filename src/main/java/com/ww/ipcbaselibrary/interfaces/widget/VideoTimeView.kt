/*
 * Draws a horizontally scrollable, zoomable time ruler with recorded-video segments, and reports
 * the time under its fixed center line. A drag changes scrollOffset. updateViewport then builds
 * the visible window viewStartMillis..viewEndMillis from currentSelectTime, the zoom-derived span
 * and that offset, and drawTimeline maps the window to pixels. On release, the window center
 * becomes the new currentSelectTime and the offset returns to zero; a change of local day is
 * reported at once, and a changed time is reported through the main-thread handler 500 ms later.
 * While isSeeking is set, setCurrentSelectTimeMoveTo ignores moves, and setMainProgressList sorts
 * and merges segments before they are drawn.
 */
package com.ww.ipcbaselibrary.interfaces.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.util.Consumer
import com.blankj.utilcode.util.TimeUtils
import com.ww.ipcbaselibrary.R
import app.replay.ui.ScaleListener
import segment.ProgressSegment
import common.AppEvents
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Has only the two-argument constructor used by layout inflation, so creating it from code needs
 * an AttributeSet or null.
 */
class VideoTimeView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Visible window bounds in epoch milliseconds, rebuilt by updateViewport; a time t is drawn at
     * x = (t - viewStartMillis) / milliseconds per pixel.
     */
    private var viewStartMillis = 0.0
    private var viewEndMillis = 0.0
    private var lastTouchX = 0f
    /**
     * Pixels dragged since the last release, programmatic move or clamp; it is negative after a
     * leftward drag, which moves the window later in time.
     */
    private var scrollOffset = 0f
    /**
     * Set from a second finger going down until a finger lifts; while set, move events do not
     * shift the window.
     */
    @JvmField var isMultiTouch = false
    /**
     * Set on touch down and on a second pointer; cleared on release if the time is unchanged,
     * otherwise by uiHandler after the delayed report.
     */
    private var isSeeking = false // 是否在进度操作中，此时不可变动
    /**
     * Time captured at release and delivered by uiHandler; a newer release replaces it before the
     * delayed message fires.
     */
    private var pendingSeekTime: Long = 0L
    private var selectedTimeMillsListener: Consumer<Long>? = null
    private var videoDayChangeListener: Consumer<Long>? = null
    /**
     * Both lists are rebuilt by setMainProgressList; highlight entries also appear in
     * mergedSegments and are drawn over them in yellow.
     */
    private val mergedSegments = mutableListOf<ProgressSegment>() // 中间主进度-灰色
    private val highlightSegments = mutableListOf<ProgressSegment>() // 非零类型的进度-黄色
    /**
     * Major tick length in pixels, replaced in init by 7 dp; minor ticks use half of it.
     */
    private var tickHeight = 40f
    var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var mTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var middleLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var progressMainPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 创建时的时间
     */
    private val createdTime =  System.currentTimeMillis()
    //背景色
    private var bgColor: Int = "#FAFAFA".toColorInt()

    //刻度线颜色
    private var gapColor: Int = "#c4c4c4".toColorInt()

    //中间线颜色
    private var middleColor: Int = "#000000".toColorInt()

    //刻度线文本颜色
    private var textColor: Int = "#FF2C2C2E".toColorInt()
    /**
     * Half the width of an "00:00" label in the bold text paint, set in init.
     */
    var mTextHalfWidth = 0f
    // 操作结束后延时回调选中的时间
    private val uiHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Handles the only message used, what = 0, posted 500 ms after a release; a new touch
        // removes message 0, so a report that has not fired yet is dropped.
        override fun handleMessage(msg: Message) {
            selectedTimeMillsListener?.accept(pendingSeekTime)
            isSeeking = false
        }
    }

    /** 时间刻度间隔: 30分钟 */
    private val tickIntervalMillis: Long = 30 * 60 * 1000L
    /**
     * Span multiplier that actionScaleGesture keeps between minSpanMillis/baseSpanMillis and
     * maxSpanMillis/baseSpanMillis, about 0.067 to 3.33.
     */
    @JvmField var zoomScale = 1.0               //缩放比例 (1.0 = 90分钟)
    /**
     * Starts equal to baseSpanMillis and is reassigned only by updateViewport, as baseSpanMillis *
     * zoomScale.
     */
    private var pixelSpanMillis: Double = 90 * 60 * 1000.0 //当前可见范围的总毫秒数
    /**
     * Center time of the window; updateViewport centers the window on it when scrollOffset is
     * zero.
     */
    private var currentSelectTime = (System.currentTimeMillis() * 1.0)

    /**
     * 90 * 60 * 1000.0 * 1.0
     */
    @JvmField val baseSpanMillis = pixelSpanMillis

    /** 最小缩放比例(最小时间范围) */
    @JvmField val minSpanMillis: Double = 6 * 60 * 1000.0   // 6分钟

    /** 最大缩放比例 */
    @JvmField val maxSpanMillis: Double = 300 * 60 * 1000.0   // 300分钟

    //缩放手势检测
    private var scaleDetector: ScaleGestureDetector? = null

  /**
   * 触发缩放事件
   * */
    fun actionScaleGesture(detector: ScaleGestureDetector) {
        // 锚点时间
        val anchor = getCurrentSelectTime().toDouble()
        // 新缩放值
        val newScale = (pixelSpanMillis / detector.scaleFactor)
            .coerceIn(minSpanMillis, maxSpanMillis) / baseSpanMillis
        // With a 90-minute span and a scaleFactor of 2, the span becomes 45 minutes and zoomScale
        // is 0.5; a factor of 0.1 would give 900 minutes, clamped to 300, so zoomScale is about
        // 3.33. The anchor is read before the span changes. After the rebuild, scrollOffset is
        // shifted by the pixel gap between the anchor's new position and the center, so the next
        // viewport update brings the anchor back under the center line.
        zoomScale = newScale
        // 刷新界面
        updateViewport()

        // 计算缩放后在屏幕上的新位置
        val newAnchorX = ((anchor - viewStartMillis) / pixelSpanMillis * viewWidth).toFloat()
        // 校正偏移量
        scrollOffset += viewWidth / 2f - newAnchorX
    }

    /**
     * Reads optional colors from XML attributes, keeping the defaults above for any that are
     * absent, then sets up the paints, sizes and scale detector.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.VideoTimeView)

            bgColor = typedArray.getColor(R.styleable.VideoTimeView_bgColor, bgColor)
            gapColor = typedArray.getColor(R.styleable.VideoTimeView_gapColor, gapColor)
            middleColor = typedArray.getColor(R.styleable.VideoTimeView_middleColor, middleColor)
            textColor = typedArray.getColor(R.styleable.VideoTimeView_textColor, textColor)

            // The TypedArray must be recycled after its last read; all four colors are read before
            // this call.
            typedArray.recycle()
        }

        // 初始化画笔
        mPaint.color = gapColor
        mPaint.strokeWidth = AppEvents.dp2px(1f)
        val textSize: Float = 12f
        // Converts 12 sp with the system scaled density and rounds to whole pixels: at a scaled
        // density of 3, 12 * 3 + 0.5 = 36.5 truncates to 36.
        mTextPaint.textSize = (textSize * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
        mTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        mTextPaint.color = textColor
        var measureText: Float = mTextPaint.measureText("00:00")
        mTextHalfWidth = 0.5f * (measureText)

        middleLinePaint.color = middleColor
        middleLinePaint.strokeWidth = AppEvents.dp2px(2f)

        progressMainPaint.color = "#FF979797".toColorInt()
        progressMainPaint.strokeWidth = AppEvents.dp2px(7f)
        tickHeight = AppEvents.dp2px(7f)
        // 设置背景色
        setBackgroundColor(bgColor)

        // 手势检测
        scaleDetector = ScaleGestureDetector(
            this.context,
            ScaleListener(
                1,
                this@VideoTimeView
            )
        )
        // Quick scale lets a double tap followed by a drag zoom, reported by the detector as scale
        // events alongside pinches.
        scaleDetector!!.isQuickScaleEnabled = true
    }

    /**
     * 更新显示的时间范围
     */
    fun updateViewport() {

        // Y is the stored center time, not the current window center; the window is rebuilt from Y
        // plus the total drag each call, so repeated calls during a drag do not add up.
        val Y = currentSelectTime
        pixelSpanMillis = baseSpanMillis * zoomScale
        // 在当前中心点时间计算显示范围
        val span = pixelSpanMillis
        // 获取当前屏幕中心点
        val centerTime = (viewEndMillis + viewStartMillis) / 2
        //传入瞬间的毫秒值=创建时间
        val current = createdTime * 1.0
        //当前像素-拖动距离
        val mDragX = scrollOffset
        // A leftward drag moves later in time. Once the stored time or the current window center
        // has reached createdTime, the window is pinned with createdTime under the center line and
        // the drag is discarded.
        if (mDragX < 0 && (Y >= current || centerTime >= current)) {
            //当前选择时间 大于 创建时间 ,则坐标落在创建位置
            // 最大不能超过创建瞬间值+创建后一半可视毫秒范围这个时间的位置
            scrollOffset = 0f
            viewStartMillis = current - span / 2.0
            viewEndMillis = current + span / 2.0
        } else {
            // The offset is converted with the already updated span: at 900 px wide and a
            // 90-minute span one pixel is 6000 ms, so scrollOffset = -150 moves both bounds
            // 900,000 ms (15 minutes) later, truncated to whole milliseconds.
            viewStartMillis = Y - span / 2.0 + ((this.getCurrentMills2Px() * mDragX) * -1).toLong()
            viewEndMillis = Y + span / 2.0 + ((this.getCurrentMills2Px() * mDragX) * -1).toLong()
        }
        invalidate()
    }

    private fun drawTimeline(canvas: Canvas) {
        val startX =(viewWidth - middleLinePaint.strokeWidth) / 2f
        // The center line starts 3 dp below the label baseline, which sits at text size plus tick
        // height.
        val scrollLineTopY = mTextPaint.textSize + tickHeight + AppEvents.dp2px(3f)
        val tickMills = getCurrentMills2Px()
        // Segment bars lie along a horizontal line at two fifths of the view height.
        val progressTopY = height / 5f * 2f
        for (k in mergedSegments) {
            // A segment is drawn if its start or end lies inside the window or it spans the whole
            // window; endpoints outside the window give x values beyond the view edges.
            if (viewStartMillis <= k.start && k.start <= viewEndMillis || viewStartMillis <= k.end && k.end <= viewEndMillis || k.start <= viewStartMillis && k.end >= viewEndMillis) {
                progressMainPaint.color = "#FF979797".toColorInt()
                canvas.drawLine(
                    ((k.start - viewStartMillis) / tickMills).toFloat(),
                    progressTopY,
                    ((k.end - viewStartMillis) / tickMills).toFloat(),
                    progressTopY,
                    progressMainPaint
                )
            }
        }
        // Drawn after the grey pass, so yellow covers the same ranges; the shared paint's color is
        // set again before each line.
        for (k in highlightSegments) {
            if (viewStartMillis <= k.start && k.start <= viewEndMillis || viewStartMillis <= k.end && k.end <= viewEndMillis || k.start <= viewStartMillis && k.end >= viewEndMillis) {
                progressMainPaint.color = "#FFFEC96D".toColorInt()
                canvas.drawLine(
                    ((k.start - viewStartMillis) / tickMills).toFloat(),
                    progressTopY,
                    ((k.end - viewStartMillis) / tickMills).toFloat(),
                    progressTopY,
                    progressMainPaint
                )
            }
        }
        // rawOffset is the standard-time offset, so ticks align to local half hours without a
        // daylight-saving shift.
        val tz = TimeZone.getDefault().rawOffset
        // Rounds the start down to a 30-minute boundary: with offset 0 and viewStartMillis at
        // 10:47, integer division gives 10:30, left of the view, so its minor ticks at 10:35 to
        // 10:55 still fill the left edge.
        var firstTick = ((viewStartMillis.toLong() - tz) / tickIntervalMillis) * tickIntervalMillis + tz
        val scrollLineX = mutableListOf<Long>()
        // Continues one interval past viewEndMillis so the last label and its minor ticks reach
        // the right edge.
        while (firstTick < viewEndMillis + tickIntervalMillis) {
            scrollLineX.add(firstTick)
            firstTick += tickIntervalMillis
        }

        // 主刻度
        scrollLineX.forEachIndexed { index, timeLabel ->
            val x = ((timeLabel - viewStartMillis) / tickMills).toFloat()
            canvas.drawLine(
                x - mPaint.strokeWidth / 2,
                0f,
                x - mPaint.strokeWidth / 2,
                tickHeight,
                mPaint
            )
            // Five minor ticks at half height, 5 to 25 minutes after each major tick, so none
            // lands on the next major tick.
            for (i in 1..5) {
                val timeLabelSecond = timeLabel + 5 * 60 * 1000L * i
                val xx = ((timeLabelSecond - viewStartMillis) / tickMills).toFloat()
                canvas.drawLine(
                    xx - mPaint.strokeWidth / 2,
                    0f,
                    xx - mPaint.strokeWidth / 2,
                    tickHeight / 2,
                    mPaint
                )
            }
            // SimpleDateFormat uses the default time zone; the label is centered on the tick by
            // half its measured width.
            val text = TimeUtils.millis2String(timeLabel, SimpleDateFormat("HH:mm"))
            // 绘制小字
            canvas.drawText(
                text,
                x - mPaint.strokeWidth / 2 - ( mTextPaint.measureText(text) /2) ,
                mTextPaint.textSize + tickHeight ,
                mTextPaint
            )
        }
        // 中线
        canvas.drawLine(
            startX,
            scrollLineTopY,
            startX,
            viewHeight.toFloat(),
            middleLinePaint
        )
    }

    /**
     * 每个像素占用的毫秒数:
     * */
     fun getCurrentMills2Px(): Double {
        // Milliseconds per pixel: the visible span divided by the measured width, e.g. 5,400,000 /
        // 900 = 6000.
        return getCurrentTimeOffset() * 1.0 / viewWidth
    }

    /**
     * 当前中间滑动线所在的时间, 从进度条的左边随着滑动距离增加时间
        当前滚动距离的时间+当前起始的时间
     */
    fun getCurrentSelectTime(): Long {
        // Time under the horizontal middle; since the window is span wide, this matches
        // getCurrentSelectTimeV2 apart from truncation to a long.
        return ((viewWidth / 2.0f) * getCurrentMills2Px() + viewStartMillis).toLong()
    }
    /**
     * Midpoint of the window bounds, taken on release as the newly selected time.
     */
    fun getCurrentSelectTimeV2(): Double {
        return viewStartMillis + (viewEndMillis - viewStartMillis) / 2
    }

    /**
     * 获取当前范围内的总毫秒
     */
    fun getCurrentTimeOffset(): Double {
        return pixelSpanMillis
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending delayed report, so the selected-time listener is not called after
        // detaching.
        uiHandler.removeCallbacksAndMessages(null)
        mergedSegments.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An exception thrown while drawing is printed and not rethrown, so onDraw returns
        // normally.
        try {
            drawTimeline(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec sizes as given for every measure mode, then rebuilds the window because
        // milliseconds per pixel depend on the width.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
        updateViewport()
    }

    /**
     * 屏幕触摸监听事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val pointerIndex = event.actionIndex
        event.getPointerId(pointerIndex)

        // Every event reaches the scale detector before the drag handling below.
        scaleDetector?.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Cancels a report still waiting from the previous release; isSeeking blocks
                // setCurrentSelectTimeMoveTo until this gesture settles.
                uiHandler.removeMessages(0)
                lastTouchX = x
                isSeeking =true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isMultiTouch) return true
                val dx = x - lastTouchX
                // The offset accumulates over the whole drag, and updateViewport recomputes the
                // window from currentSelectTime plus this total.
                scrollOffset += dx
                lastTouchX = x
                updateViewport()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // The offset is zeroed before the center is stored as currentSelectTime, so a
                // rebuild with zero offset yields the same window.
                scrollOffset = 0f
                val millis = getCurrentSelectTimeV2()
                // 第一种：使用 .millis2String(millis) 默认“yyyy-MM-dd HH:mm:ss”
                if (millis != currentSelectTime) {
                    // Only a changed time is reported, 500 ms after release; a touch within that
                    // delay removes the message.
                    pendingSeekTime = millis.toLong()
                    uiHandler.removeMessages(0)
                   uiHandler.sendEmptyMessageDelayed(0, 500)
                }else{
                    // An unchanged time ends the seek at once, with no report.
                    isSeeking = false
                }
                // Runs after the comparison above, which needs the previous value; it also fires
                // the day-change listener when the local day differs.
                setCurrentSelectTime(millis)
                showShortDebug(millis)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                uiHandler.removeMessages(0)
                isMultiTouch = true
                isSeeking = true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                isMultiTouch = false
                // Continues the drag from a finger still down: if pointer index 0 lifted, index
                // 1's x is used, otherwise index 0's, so the next move does not jump.
                lastTouchX = event.getX(if (pointerIndex == 0) 1 else 0)
            }
        }
        return true
    }

    fun setCurrentSelectTime(time: Double){
        val timeL=time.toLong()
        // Day number is whole days since the epoch after adding rawOffset: at +8 h, 16:00 UTC
        // becomes local midnight, one day higher than 15:59 UTC.
        val localDay = ((timeL + TimeZone.getDefault().rawOffset) / (1000 * 60 * 60 * 24))
        val currentDay =
            ((currentSelectTime.toLong() + TimeZone.getDefault().rawOffset) / (1000 * 60 * 60 * 24))
        if (localDay != currentDay) {
            // The listener gets the new time while currentSelectTime still holds the old one.
            videoDayChangeListener?.accept(timeL)
        }
        currentSelectTime = time
    }

    private fun showShortDebug(selectMills: Double) {
        val time = selectMills.toLong()
        val string = TimeUtils.millis2String(time)
        Log.e("TAG", "showShortDebug: ==> ${string}")
    }

    fun setCurrentSelectTimeMoveTo(time: Long) {
        // Calls arriving during a seek are dropped, not queued, so the user's position stays until
        // the release report completes.
        if (isSeeking) {
            Log.e("TAG", "setCurrentSelectTimeMoveTo: 进度操作中，不可变动")
            return
        }
        setCurrentSelectTime(1.0 * time)
        // Clearing the offset makes updateViewport center the window exactly on the new time.
        scrollOffset = 0f
        updateViewport()
    }

    /**
     * 设置主进度条，并合并类型相同且时间连续的片段
     * @param mainProgressList 原始进度条数组
     */
    fun setMainProgressList(mainProgressList: MutableList<ProgressSegment>) {
        mergedSegments.clear()
        highlightSegments.clear()
        // An empty input leaves both lists empty and only redraws.
        val mergedSegments1 = if (mainProgressList.isEmpty()) {
            emptyList()
        } else {
            // 第一步：排序
            val sortedList = mainProgressList.sortedWith(
                compareBy(
                    { it.start },
                    { it.end }
                )
            )
            // 第二步：合并数据
            val mergedList = mutableListOf<ProgressSegment>()
            // After sorting by start then end, a segment joins the next only when types match and
            // its end equals the next start exactly; gaps or overlaps stay separate. Example:
            // [0,10,0], [10,20,0], [20,30,1] become [0,20,0] and [20,30,1], and only [20,30,1] is
            // highlighted.
            var current = sortedList.first() // 当前待合并的片段
            var nextIndex = 1
            var next: ProgressSegment
            while (nextIndex < sortedList.size) {
                // 如果当前片段与下一个可以合并（类型相同且时间连续）
                next = sortedList[nextIndex]
                if (current.type == next.type &&
                    current.end == next.start
                ) {
                    // 合并两个片段：更新当前片段的结束时间
                    // 保持当前类型不变
                    // 更新为合并后的片段，继续尝试合并下一个
                    current = current.copy(end = next.end)
                } else {
                    // 无法与当前片段合并，将当前片段保存
                    mergedList.add(current)
                    // 更新当前片段为这个无法合并的片段
                    current = next
                }
                nextIndex++
            }
            // 添加最后一个片段
            mergedList.add(current)
            // 非零类型的片段单独高亮
            highlightSegments.addAll(mergedList.filter { it.type != 0 })
            // 打印合并结果
            Log.e(
                "TAG",
                "合并数据源，原本长度=${sortedList.size}, 合并后长度=${mergedList.size}, 合并后数据=${mergedList.joinToString { "[${it.start},${it.end},${it.type}]" }}"
            )
            mergedList
        }
        // The caller's list is not reordered, since sortedWith returns a new list.
        mergedSegments.addAll(mergedSegments1)

        // Redraws with the existing window; the viewport is not recomputed.
        invalidate() // 触发重绘
    }

    /**
     * Receives the new time whenever setCurrentSelectTime crosses a local day boundary; null
     * removes the listener.
     */
    fun setVideoDayChangeListener(listener: Consumer<Long>?) {
        videoDayChangeListener = listener
    }

    /**
     * Receives the selected time 500 ms after a release that changed it; null removes the
     * listener.
     */
    fun setVideoSelectedTimeMillsListener(listener: Consumer<Long>?) {
        selectedTimeMillsListener = listener
    }
}
