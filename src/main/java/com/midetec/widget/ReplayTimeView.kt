/*
 * Draws a horizontal, draggable and zoomable timeline for replaying recordings: major ticks every
 * 30 minutes with HH:mm labels, minor ticks every 5 minutes, grey bars for recorded segments,
 * orange bars for segments with a nonzero type, and a fixed centre line marking the selected time.
 * The visible window (visibleStartMillis..visibleEndMillis) is only ever assigned in updateRange,
 * from selectedTimeMillis, baseSpanMillis × zoomFactor and the pixel drag offset scrollOffset;
 * drawTimeline only reads it. A one-finger drag changes scrollOffset and recomputes the window. On
 * release, the window centre becomes the new selected time, the day-change listener fires if the
 * local day changed, and the selected-time listener fires 500 ms later unless a new touch cancels
 * it. External calls to setCurrentSelectTimeMoveTo are ignored while isDragging is set.
 */
package com.midetec.widget

import android.annotation.SuppressLint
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
import com.welrodor.midetec.R
import dimen.convertLong2Date
import dimen.dpToPx
import app.replay.ui.ReplayTimeScaleListener
import app.replay.ui.VideoTimeBean
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone

class ReplayTimeView : View {

    private var viewWidth = 0
    private var viewHeight = 0

    //刻度线高度
    private var tickHeight = 40.0f

    var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var middleLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var progressMainPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var mTextHalfWidth = 0f

    /**
     * Creation time of the view; updateRange uses it as the latest moment the window centre can be
     * scrolled to.
     */
    private val initTimeMillis = System.currentTimeMillis()

    private var gapColor = ("#c4c4c4").toColorInt()
    private var middleColor = ("#000000").toColorInt()
    private var textColor = ("#FF2C2C2E").toColorInt()

    private var visibleStartMillis = 0.0
    private var visibleEndMillis = 0.0
    /**
     * Spacing of major ticks (1,800,000 ms), also the step drawTimeline uses to align the first
     * tick; the visible span is currentSpanMillis, not this value.
     */
    private val windowSpanMillis = 30 * 60 * 1000L //主刻度间隔（30分钟）

    // 延时通知外部选中的时间
    private val mainHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Message 0 is posted only on ACTION_UP. ACTION_DOWN and ACTION_POINTER_DOWN remove
            // it, so a new touch within 500 ms drops the pending notification and keeps isDragging
            // true.
            if (msg.what == 0) {
                selectedTimeListener?.accept(pendingSelectTime)
                isDragging = false
            }
        }
    }

    /**
     * Recomputed in updateRange as baseSpanMillis × zoomFactor; for example, a zoomFactor of 0.5
     * shows 45 minutes across the full view width.
     */
    private var currentSpanMillis = 90 * 60 * 1000.toDouble()//当前时间间隔（放大缩小使用）
    @JvmField var baseSpanMillis = 90 * 60 * 1000.toDouble() //初始时间间隔（放大缩小使用）
    /**
     * Window centre when scrollOffset is 0; it only changes through setCurrentSelectTime.
     */
    private var selectedTimeMillis = System.currentTimeMillis() * 1.0  //选中的时间（录制播放使用）

    private var lastTouchX = 0f //拖动使用
    /**
     * Pixels dragged since the last release; a positive value means the finger moved right, which
     * shows earlier times. It is reset to 0 on release and in setCurrentSelectTimeMoveTo.
     */
    private var scrollOffset = 0f //拖动使用
    private var isDragging = false //拖动使用

    private var scaleDetector: ScaleGestureDetector? = null //手势缩放监听器
    @JvmField var zoomFactor = 1.0 //放大倍数（手势放大缩小 视频时间轴缩放）
    @JvmField val minSpanMillis = 6 * 60 * 1000.toDouble()      // 最小6分钟（避免手势缩放过度）
    @JvmField val maxSpanMillis = 5 * 60 * 60 * 1000.toDouble() // 最大5小时（避免手势缩放过度）
    @JvmField var isMultiTouch = false //是否开始多点手势


    private var mainProgressList = ArrayList<VideoTimeBean>()  //回放进度条展示list
    /**
     * Filled only by setMainProgressList, with merged segments whose type is nonzero; these are
     * also present in mainProgressList.
     */
    private var dontCleanList = ArrayList<VideoTimeBean>()  //专门用来展示橘色的list

    /**
     * Colours from the ReplayTimeView styleable override the field defaults, and the paints are
     * configured afterwards so that they pick up the final colours.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val bgColor = ("#FAFAFA").toColorInt()
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ReplayTimeView)
            val bgForward = typedArray.getColor(R.styleable.ReplayTimeView_bgColor, bgColor)
            gapColor = typedArray.getColor(R.styleable.ReplayTimeView_gapColor, gapColor)
            middleColor = typedArray.getColor(R.styleable.ReplayTimeView_middleColor, middleColor)
            textColor = typedArray.getColor(R.styleable.ReplayTimeView_textColor, textColor)
            typedArray.recycle()
        }
        mPaint.color = this.gapColor  //优先级为：自定义view属性 > new 对象时的属性
        mPaint.strokeWidth = 1.0f.dpToPx()
        // Converts 12 sp to pixels by hand using the system scaledDensity and truncates after
        // adding 0.5; at a scaledDensity of 3.0 this gives (36 + 0.5).toInt() = 36 px.
        mTextPaint.textSize = (12.0f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
        mTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        mTextPaint.color = textColor
        mTextHalfWidth = mTextPaint.measureText("00:00") * .5f

        middleLinePaint.color = middleColor
        middleLinePaint.strokeWidth = 2.0f.dpToPx()

        progressMainPaint.color = ("#FF979797").toColorInt()
        progressMainPaint.strokeWidth = 7.0f.dpToPx()

        tickHeight = 7.0f.dpToPx()

        // With quick scale enabled, ScaleGestureDetector also treats a double-tap followed by a
        // drag as a scale gesture.
        scaleDetector = ScaleGestureDetector(context, ReplayTimeScaleListener(this)).apply {
            isQuickScaleEnabled = true
        }
    }

    /**
     * Replaces both lists on every call. Input is sorted by start then end, and two neighbours
     * merge only when their types match and the first ends exactly where the next begins;
     * overlapping or gapped segments stay separate. Example: [0–10 type 0], [10–20 type 0], [20–30
     * type 1] becomes [0–20 type 0], [20–30 type 1], and only the last one is copied to
     * dontCleanList.
     */
    fun setMainProgressList(list: List<VideoTimeBean>) {
        mainProgressList.clear()
        dontCleanList.clear()
        val result: List<VideoTimeBean> = if (list.isEmpty()) emptyList() else {
            val hl = list.sortedWith(
                compareBy(VideoTimeBean::startTimeMills, VideoTimeBean::endTimeMills)
            )
            val merged = arrayListOf<VideoTimeBean>()
            var cur = hl.first()
            for (i in 1 until hl.size) {
                val next = hl[i]
                // A merged run keeps the type and start of its first segment and takes the end of
                // its last; because cur is replaced rather than added, a chain of three touching
                // segments collapses into one.
                if (cur.type == next.type && cur.endTimeMills == next.startTimeMills) {
                    cur = VideoTimeBean(
                        cur.startTimeMills,
                        next.endTimeMills,
                        cur.type
                    )
                } else {
                    merged.add(cur)
                    // Each finished segment with a nonzero type also goes to the orange list.
                    if (cur.type != 0) dontCleanList.add(cur)
                    cur = next
                }
            }
            merged.add(cur)// 添加最后一段
            if (cur.type != 0) dontCleanList.add(cur)
            Log.e(
                "TAG",
                "合并数据源，原本长度=${hl.size}, 合并后长度=${merged.size}, 合并后数据=${
                    merged.joinToString {
                        "yyyy-MM-dd HH:mm:ss".convertLong2Date(it.startTimeMills) + "-" + "yyyy-MM-dd HH:mm:ss".convertLong2Date(it.endTimeMills) + "type= " + it.type
                    }
                }"
            )
            merged
        }
        mainProgressList.addAll(result)
        invalidate()
    }


    /**
     * 更新可见时间范围，测量完成、缩放、拖动的时候会更新这里的范围
     */
    fun updateRange() {
        val centerTime = selectedTimeMillis
        // Must be recomputed before getCurrentMills2Px is used below, because that method reads
        // currentSpanMillis.
        currentSpanMillis = baseSpanMillis * zoomFactor
        val half = currentSpanMillis / 2
        val currentCenter = (visibleStartMillis + visibleEndMillis) / 2 // 当前时间轴中心Mills

        // A negative offset means the finger moved left, toward later times. Once the selection or
        // the current window centre has reached the moment this view was created, the window is
        // pinned around that moment and the offset is set to match it, so the timeline never scrolls past
        // it.
        if (scrollOffset < 0 && (centerTime >= initTimeMillis * 1.0 || currentCenter >= initTimeMillis * 1.0)) {
            visibleStartMillis = initTimeMillis * 1.0 - half
            visibleEndMillis = initTimeMillis * 1.0 + half
            // Rewrites the offset so that a drag continues from the pinned window. For example,
            // with the selection 10 minutes before initTimeMillis at 5000 ms/px the offset becomes
            // −120 px, and the other branch then puts the window centre exactly at initTimeMillis.
            scrollOffset = (-((initTimeMillis * 1.0 - centerTime) / getCurrentMills2Px())).toFloat()
        } else {
            // The offset is converted to time with the opposite sign. With a 90-minute span on
            // 1080 px (5000 ms/px), dragging right by 108 px gives −540,000 ms, so the window
            // shows 9 minutes earlier.
            val offsetTime: Long = ((-1 * (scrollOffset * getCurrentMills2Px())).toLong())
            visibleStartMillis = centerTime - half + offsetTime //可见时间起始点
            visibleEndMillis = centerTime + half + offsetTime //可见时间结束点
        }

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are taken as they are. updateRange runs here because the
        // milliseconds-per-pixel mapping depends on viewWidth.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
        updateRange()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Any exception thrown while drawing is printed instead of propagating, so that frame is
        // left partly drawn.
        try {
            drawTimeline(canvas)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 绘制:
     * 1.每30分钟的刻度线及时间文字，每5分钟的小刻度线
     * 2.当前选中时间线
     * 3.灰色进度条
     * 4.橘色进度条
     */
    private fun drawTimeline(canvas: Canvas) {
        val timelineStart = visibleStartMillis
        val timelineEnd = visibleEndMillis

        // 找最近的30分钟整数点
        val timezoneOffset: Long = TimeZone.getDefault().getRawOffset().toLong() //获取当前时区，系统默认
        // Floors the window start to a 30-minute boundary in local standard time; the raw offset
        // ignores daylight saving. With a +8 h offset and a start of 10:47 local, the first tick
        // is 10:30 local. The loop then runs one span past the end so that labels at both edges
        // are drawn.
        var nearestTick: Long = ((timelineStart.toLong() - timezoneOffset) / windowSpanMillis) * windowSpanMillis + timezoneOffset

        val ticks: MutableList<Long> = java.util.ArrayList()
        while (nearestTick < timelineEnd + windowSpanMillis) {
            ticks.add(nearestTick)
            nearestTick += windowSpanMillis
        }

        val middleX = ((this.viewWidth - this.middleLinePaint.getStrokeWidth()) / 2.0f) //自己画的线的宽度是2.0f，居中则从总长度扣除，再除2
        // The centre line starts below the label text and the major ticks, with a further 3 dp
        // gap.
        val actualStartY = mTextPaint.getTextSize() + tickHeight + 3.0f.dpToPx()
        val currentMills2Px = getCurrentMills2Px()
        // Both grey and orange bars are drawn as thick lines at two fifths of the view height.
        val rectTop = (height / 5.0f * 2.0f)

        // 画灰色的背景条
        for (progress in this.mainProgressList) {
            val visualStartTime = timelineStart
            val visualEndTime = timelineEnd

            val progressStart = progress.startTimeMills.toDouble()
            val progressEnd = progress.endTimeMills.toDouble()

            // A segment is drawn if either end lies inside the window or it covers the whole
            // window. The x positions are (time − window start) / ms per px, so parts outside fall
            // off the canvas; at 5000 ms/px, a segment starting 60 s before the window gives left
            // = −12 px.
            val isWithinStart = visualStartTime <= progressStart && progressStart <= visualEndTime
            val isWithinEnd = visualStartTime <= progressEnd && progressEnd <= visualEndTime
            val isEnclosing = progressStart <= visualStartTime && progressEnd >= visualEndTime

            val shouldDraw = isWithinStart || isWithinEnd || isEnclosing

            if (shouldDraw) {
                val left = ((progressStart - visualStartTime) / currentMills2Px).toFloat()
                val right = ((progressEnd - visualStartTime) / currentMills2Px).toFloat()

                // The colour is set on every pass because the orange loop below changes the same
                // shared paint.
                progressMainPaint.color = "#FF979797".toColorInt()
                canvas.drawLine(left, rectTop, right, rectTop, progressMainPaint)
            }
        }

        // 画橘色的背景条
        for (progress in dontCleanList) {
            val visualStartTime = timelineStart
            val visualEndTime = timelineEnd

            val progressStart = progress.startTimeMills.toDouble()
            val progressEnd = progress.endTimeMills.toDouble()

            val isWithinStart = visualStartTime <= progressStart && progressStart <= visualEndTime
            val isWithinEnd = visualStartTime <= progressEnd && progressEnd <= visualEndTime
            val isEnclosing = progressStart <= visualStartTime && progressEnd >= visualEndTime

            val shouldDraw = isWithinStart || isWithinEnd || isEnclosing

            if (shouldDraw) {
                val left = ((progressStart - visualStartTime) / currentMills2Px).toFloat()
                val right = ((progressEnd - visualStartTime) / currentMills2Px).toFloat()

                // Drawn after the grey pass, so segments with a nonzero type are painted orange
                // over their grey copies.
                progressMainPaint.color = "#FFFEC96D".toColorInt()
                canvas.drawLine(left, rectTop, right, rectTop, progressMainPaint)
            }
        }


        // 画刻度线和时间
        for (tick in ticks) {
            // Major ticks run from the top to tickHeight; the stroke width is halved and
            // subtracted so that each line is centred on its time.
            val x = ((tick - timelineStart) / currentMills2Px).toFloat()
            val adjustedX = x - this.mPaint.getStrokeWidth() / 2.0f
            canvas.drawLine(adjustedX, 0.0f, adjustedX, this.tickHeight, this.mPaint)
            // Five half-height minor ticks at 5, 10, 15, 20 and 25 minutes after each major tick;
            // the next major tick covers the 30-minute mark.
            for (i in 1..5) {
                val tickBelowTime = tick + i * 5 * 60 * 1000
                val tickBelowX = ((tickBelowTime - timelineStart) / currentMills2Px).toFloat()
                val adjustedTickBelowX = tickBelowX - this.mPaint.getStrokeWidth() / 2.0f
                canvas.drawLine(adjustedTickBelowX, 0.0f, adjustedTickBelowX, this.tickHeight / 2.0f, this.mPaint)
            }

            // Formatted with SimpleDateFormat's default time zone; the label is centred on the
            // tick and its baseline sits just below the tick.
            val label = TimeUtils.millis2String(tick, SimpleDateFormat("HH:mm"))
            canvas.drawText(label, adjustedX - mTextPaint.measureText(label) / 2.0f, mTextPaint.getTextSize() + this.tickHeight, this.mTextPaint)
        }

        // 画中间的选中线
        canvas.drawLine(middleX, actualStartY, middleX, viewHeight.toFloat(), this.middleLinePaint)
    }


    /**
     * 获取当前选中的时间点
     */

    fun getCurrentSelectTime(): Long {
        // Window start plus half the width in milliseconds; since the span equals width × ms per
        // px, this is the window midpoint.
        val middleX = (viewWidth / 2f)
        val currentMills2Px = getCurrentMills2Px()
        return (visibleStartMillis + middleX * currentMills2Px).toLong()
    }

    /**
     * 获取每个像素对应的毫秒数，随着手势的缩小放大会变化，不是一个固定值
     */
    fun getCurrentMills2Px(): Double {
        // Milliseconds per pixel; for example, 5,400,000 / 1080 = 5000, and it shrinks when
        // zooming in.
        return (getCurrentTimeOffset() * 1.0 / viewWidth)
    }

    fun getCurrentSelectTimeV2(): Double {
        return (visibleStartMillis + (visibleEndMillis - visibleStartMillis) / 2)
    }

    fun getCurrentTimeOffset(): Double {
        return currentSpanMillis
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val actionIndex = event.actionIndex
        event.getPointerId(actionIndex)
        // Every event goes to the scale detector first, so pinch tracking happens alongside the
        // drag handling below.
        scaleDetector?.onTouchEvent(event)
        val action = event.actionMasked

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mainHandler.removeMessages(0)
                lastTouchX = x
                isDragging = true
            }

            MotionEvent.ACTION_MOVE -> {
                // While a second finger is down, moves do not scroll; isMultiTouch is set on
                // ACTION_POINTER_DOWN and cleared on ACTION_POINTER_UP.
                if (isMultiTouch) {
                    return true
                }
                val dx = x - lastTouchX
                scrollOffset += dx
                lastTouchX = x
                updateRange() //根据偏移量、缩放大小， 更新时间轴范围
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // 处于多点触控，    第 2 根手指抬起
                isMultiTouch = false
                // The drag anchor moves to the finger still down, so the next move does not jump
                // by the distance between the two fingers.
                val remainingPointerIndex = if (actionIndex == 0) 1 else 0
                lastTouchX = event.getX(remainingPointerIndex)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //滑动结束才执行
                scrollOffset = 0f
                // scrollOffset is already 0, and setCurrentSelectTime makes this centre the
                // selected time, so the next updateRange reproduces the same window.
                val centerTime = (visibleStartMillis + (visibleEndMillis - visibleStartMillis) / 2)
                // A tap without movement leaves the centre unchanged, so no notification is sent
                // and dragging ends at once.
                if (centerTime != selectedTimeMillis) {
                    /**
                     * 每次拖完之后 一定要记下这个 时间
                     */
                    pendingSelectTime = centerTime.toLong() // 1. 存起来
                    mainHandler.removeMessages(0) //2.先清除之前的那个定时任务， 避免重复
                    mainHandler.sendEmptyMessageDelayed(0, 500) //3.重新定时器，500ms后通知外部
                } else {
                    isDragging = false //拖动结束，一定要记得置否
                }
                setCurrentSelectTime(centerTime)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger cancels any pending notification and keeps isDragging set, which
                // blocks external moves during a pinch.
                mainHandler.removeMessages(0)
                isMultiTouch = true
                isDragging = true
            }
        }
        return true
    }


    /**
     * Written on release and read by mainHandler when message 0 is delivered.
     */
    private var pendingSelectTime: Long = 0L
    private var selectedTimeListener: Consumer<Long>? = null

    fun setVideoSelectedTimeMillsListener(listener: Consumer<Long>?) {
        selectedTimeListener = listener
    }

    private var dayChangeListener: Consumer<Long>? = null

    fun setVideoDayChangeListener(listener: Consumer<Long>?) {
        dayChangeListener = listener
    }

    /**
     * 1. 设置当前选中的时间（毫秒值），跨天时通知外部
     * 2. 由于每次手指松开的时候，会给出一个手指松开时选中的时间点，相当于每次滑动时的移动
     */
    fun setCurrentSelectTime(centerTime: Double) {
        // Day index = (ms + raw offset) / 86,400,000. With a +8 h offset, 23:59 and 00:01 local
        // give indexes that differ by one, so the listener receives the new centre time.
        val oldDay = (selectedTimeMillis!!.toLong() + TimeZone.getDefault().getRawOffset()) / (24 * 60 * 60 * 1000)//选中的时间转为YYYY-MM-dd
        val newDay = (centerTime.toLong() + TimeZone.getDefault().getRawOffset()) / (24 * 60 * 60 * 1000)//centerTime转为YYYY-MM-dd
        if (oldDay != newDay) {
            dayChangeListener?.accept(centerTime.toLong())
        }
        selectedTimeMillis = centerTime
    }

    /**
     * 外部强制调用，设置当前选中时间为指定时间，拖动中不生效
     */
    fun setCurrentSelectTimeMoveTo(timeMills: Long) {
        // isDragging stays true from touch down until the delayed notification fires, so external
        // moves are also ignored for 500 ms after a release that changed the time.
        if (isDragging) {
            Log.e("TAG", "setCurrentSelectTimeMoveTo: 进度操作中，不可变动")
            return
        }
        setCurrentSelectTime(timeMills * 1.0)
        // The offset is cleared before updateRange so the window centres exactly on the given
        // time.
        scrollOffset = 0f
        updateRange()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending notification so the listener is not called after the view leaves the
        // window.
        mainHandler.removeCallbacksAndMessages(null)
        mainProgressList.clear()
    }
}
