/*
 * Draws text rows on a simulated rotating drum and lets the user drag or tap to change the
 * centered row. setItems wraps each String or WheelViewBean element in a TextHolder row, and
 * updateLayout, run from setItems and onMeasure, derives arc length, row height and divider
 * positions from the measured height. onDraw turns totalScrollY and initialPosition into
 * selectedItem, fills the visible slots and places each by angle on a half circle. On release,
 * onTouchEvent schedules a SmoothScrollTask every 10 ms on a single-thread scheduler to move the
 * wheel by smoothScrollOffset.
 */
package com.ww.datepicklibrary.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.widget.TextHolder;

import com.ww.datepicklibrary.R;
import com.ww.datepicklibrary.bean.WheelViewBean;
import com.ww.datepicklibrary.interfaces.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import scroll.SmoothScrollTask;
import app.picker.FlingGestureListener;

/**
 * LoopView可以循环滚动的伪3D效果的自定义控件
 */
public class LoopView<T> extends View {
    /**
     * 15 scaled by the system display density, e.g. 45 px at density 3; init derives its own size
     * the same way from the attribute.
     */
    public static final int DEFAULT_TEXT_SIZE = (int) (Resources.getSystem().getDisplayMetrics().density * 15F);

    /**
     * Handle of the running SmoothScrollTask; cancelScroll cancels it and sets it to null, so a
     * non-null cancelled future means it was stopped some other way.
     */
    public ScheduledFuture scrollFuture; //计划任务

    /**
     * Sees every touch event before onTouchEvent's own handling; whether it consumed a release
     * decides if the tap or drag snap runs.
     */
    public GestureDetector gestureDetector;
    public OnItemSelectedListener itemSelectedListener;

    /**
     * Scratch rectangle shared by updateLayout and both draw methods; its contents are only valid
     * right after the getTextBounds call that filled it.
     */
    public final Rect textBounds = new Rect(); // for cached text的四周空间大小，用于居中绘制

    /**
     * Runs one scroll task at a time; it is shut down on detach and replaced by startSmoothScroll
     * when found shut down.
     */
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * TextHolder rows built by setItems; selectedItem, initialPosition and centerIndex all index
     * this list, and drawing and layout do nothing while it is null or empty.
     */
    public ArrayList wheelItems;
    /**
     * The caller's original list, returned element by element through getCurrentItem and searched
     * by setCurrentPosition(T).
     */
    public List items;

    public Context context;

    //平滑滚动需要的偏移量
    public int smoothScrollOffset = 0;

    //totalScrollY 滚动的总距离
    //initialPosition 初始选中条目的索引
    public int totalScrollY;
    /**
     * -1 means not chosen yet, and updateLayout then picks the default; setCurrentPosition and
     * setInitPosition set it directly.
     */
    public int initialPosition;
    /**
     * Refreshed only while drawing a row that sits wholly between the dividers; setCurrentPosition
     * ignores requests for this index.
     */
    public int centerIndex; //当前居中条目在wheelItems中的索引
    public int selectedItem = 0; //实际选中的item在过渡集合wheelItems中的索引
    /**
     * Kept odd so slot itemsVisibleCount / 2 is the exact middle, e.g. slot 4 of slots 0 to 8 for
     * the default 9.
     */
    public int itemsVisibleCount;
    /**
     * Maps slot numbers 0 to itemsVisibleCount - 1 to the TextHolder drawn there; onDraw refills
     * every slot on each frame.
     */
    public HashMap visibleItems; //可见的item的集合
    public boolean isLoop;
    public int centerY;//绘制的中间的y值
    /**
     * The two dividers are one row step apart and centered on the view's height, framing the
     * selected row.
     */
    public int dividerTopY;//上分割线的y值
    public int dividerBottomY;//下分割线的y值
    //控件宽高
    public int viewWidth;
    public int viewHeight;
    // paddings
    public int contentLeft;
    // 分割线的颜色
    public int dividerColor;
    /**
     * Pixels, already multiplied by the display density.
     */
    public int textSize;
    /**
     * Height of a sample string's bounds, used by getDrawingY to center the baseline within a row.
     */
    public int textHeight;
    /**
     * Row height before spacing; one row of scroll distance is itemHeight * lineSpacingMultiplier
     * throughout the class.
     */
    public int itemHeight; //item的高度
    public int centerTextColor;
    public int outerTextColor;
    /**
     * viewHeight * π / 2, half the circumference of a circle whose diameter is the view height;
     * angles from 0 to π map onto it.
     */
    public int arcLength; //半弧长度

    // 条目间距倍数
    public float lineSpacingMultiplier;

    /**
     * Stretch is applied to centerPaint only, but both draw methods multiply measured widths by
     * it.
     */
    public float textScaleX = 1.05F;

    /**
     * outerPaint draws rows outside the dividers and centerPaint rows between them; they share
     * size and typeface but may differ in color and stretch.
     */
    public Paint outerPaint;
    public Paint centerPaint;
    public Paint dividerPaint;

    public LoopViewHandler handler;

    /**
     * Each ACTION_MOVE adds the difference from this raw screen value to totalScrollY, then stores
     * the new value.
     */
    public float lastTouchRawY;//上次触摸的y坐标
    /**
     * Time of the last ACTION_DOWN; a release more than 120 ms later is handled as a drag,
     * otherwise as a tap.
     */
    public long lastTouchTime = 0L;

    /**
     * Typeface
     */
    public Typeface typeface = Typeface.MONOSPACE;


    /**
     * Each constructor passes its attributes, or null, to init, which reads the LoopView styleable
     * set.
     */
    public LoopView(Context context) {
        super(context);
        init(context, null);
    }

    public LoopView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public LoopView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }


    /**
     * 初始化属性和画笔
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        handler = new LoopViewHandler(this);
        // The detector's listener is built around this view so it can act on the wheel; long
        // presses are turned off so a held finger raises no long-press callback.
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoopView);
        if (array != null) {
            // The integer attribute is multiplied by the system density and truncated into the int
            // field, e.g. 15 at density 2.75 gives 41.
            textSize = array.getInteger(R.styleable.LoopView_by_textsize, 15);
            textSize *= Resources.getSystem().getDisplayMetrics().density;
            lineSpacingMultiplier = array.getFloat(R.styleable.LoopView_by_lineSpace, 1F);
            // Colors are read as integers with ARGB defaults.
            centerTextColor = array.getInteger(R.styleable.LoopView_by_centerTextColor, 0xFF313131);
            outerTextColor = array.getInteger(R.styleable.LoopView_by_outerTextColor, 0xFFAFAFAF);
            dividerColor = array.getInteger(R.styleable.LoopView_by_dividerTextColor, 0xFFC5C5C5);
            itemsVisibleCount = array.getInteger(R.styleable.LoopView_by_itemsVisibleCount, 9);
            if (itemsVisibleCount % 2 == 0) itemsVisibleCount = 9; //偶数时改为9，保证奇数，方便居中处理条目
            // Looping is on unless the attribute turns it off.
            isLoop = array.getBoolean(R.styleable.LoopView_by_isLoop, true);
            // Recycled after the last read; the array must not be used afterwards.
            array.recycle();
        }

        visibleItems = new HashMap();
        totalScrollY = 0;
        // -1 lets updateLayout choose the default position once items and size are known.
        initialPosition = -1;

        // 绘制非选中项的画笔
        if (outerPaint == null) {
            outerPaint = new Paint();
            outerPaint.setColor(outerTextColor);
            outerPaint.setAntiAlias(true);
            outerPaint.setTypeface(typeface);
            outerPaint.setTextSize(textSize);
        }

        // 绘制选中的画笔，设置缩放使看起来更大点
        if (centerPaint == null) {
            centerPaint = new Paint();
            centerPaint.setColor(centerTextColor);
            centerPaint.setAntiAlias(true);
            centerPaint.setTextScaleX(textScaleX);
            centerPaint.setTypeface(typeface);
            centerPaint.setTextSize(textSize);
        }

        // 上下分隔线画笔
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(dividerColor);
            dividerPaint.setAntiAlias(true);
        }
    }

    /**
     * Scales size by the context's display density; non-positive sizes are ignored, and textHeight
     * keeps its old value until updateLayout runs again.
     */
    public final void setTextSize(float size) {
        if (size > 0.0F) {
            textSize = (int) (context.getResources().getDisplayMetrics().density * size);
            outerPaint.setTextSize(textSize);
            centerPaint.setTextSize(textSize);
        }
    }

    /**
     * Changes only the rows outside the dividers; the textSize field and centerPaint keep the
     * shared size.
     */
    public final void setOutTextSize(float size) {
        if (size > 0.0F) {
            int outTextSize = (int) (context.getResources().getDisplayMetrics().density * size);
            outerPaint.setTextSize(outTextSize);
        }
    }

    /**
     * Negative values become 0; a non-negative value is kept only if setItems has already supplied
     * more rows than it, otherwise the call has no effect, and totalScrollY is not reset either
     * way.
     */
    public final void setInitPosition(int initialPosition) {
        if (initialPosition < 0) {
            this.initialPosition = 0;
        } else {
            if (wheelItems != null && wheelItems.size() > initialPosition) {
                this.initialPosition = initialPosition;
            }
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setItems has supplied rows.
        if (wheelItems == null || wheelItems.isEmpty()) return;

        //滚动的记录（滚过几个item）
        int change = (int) (totalScrollY / (lineSpacingMultiplier * itemHeight));
        //初始位置 + 当前滚动积累的位置 = 默认居中Item索引
        selectedItem = initialPosition + (change % wheelItems.size());
        //实际选中Item
        if (!isLoop) {
            // change counts whole rows scrolled, truncated toward zero; e.g. totalScrollY 250 with
            // a row step of 100 gives 2, so initialPosition 3 selects 5, and without looping the
            // result is clamped to the list.
            if (selectedItem < 0)
                selectedItem = 0;
            if (selectedItem > wheelItems.size() - 1)
                selectedItem = wheelItems.size() - 1;
        } else {
            // initialPosition plus change % size lies within one list length of the valid range,
            // so one add or subtract wraps it; e.g. 10 rows, initialPosition 2, change -15 gives 2
            // + (-5) = -3, then 7.
            if (selectedItem < 0) //下滑的时候
                selectedItem += wheelItems.size();
            if (selectedItem > wheelItems.size() - 1) //上滑的时候
                selectedItem -= wheelItems.size();
        }

        //不足一个条目高度的滚动距离
        int position = (int) (totalScrollY % (lineSpacingMultiplier * itemHeight));
        //绘制最大数量 itemsVisibleCount数量的Item需要处理
        for (int i = 0; i < itemsVisibleCount; i++) {
            //j为每次需要绘制的Item的索引
            int j = selectedItem - (itemsVisibleCount / 2 - i);
            // Slot i shows the row itemsVisibleCount / 2 - i places above selectedItem; e.g. with
            // 9 slots and selectedItem 0, slot 0 needs index -4, which looping wraps to size - 4.
            if (isLoop) {
                //向上滑动 索引可能负数
                while (j < 0) {
                    j = j + wheelItems.size();
                }
                //每次跳到顶带底部Item的时候，索引将超过最大值，得跳回来重新索引（这里相当于是个可循环的集合）
                while (j > wheelItems.size() - 1) {
                    j = j - wheelItems.size();
                }
                // 数据集合
                visibleItems.put(i, wheelItems.get(j));
            } else {
                // Without looping, slots past either end get a new TextHolder() instead of a list
                // row, so every slot still has a value for the drawing loop.
                if (j < 0) {
                    visibleItems.put(i, new TextHolder());
                } else if (j > wheelItems.size() - 1) {
                    visibleItems.put(i, new TextHolder());
                } else {
                    visibleItems.put(i, wheelItems.get(j));
                }
            }
        }
        // 绘制分隔线
        canvas.drawLine(contentLeft, dividerTopY, viewWidth, dividerTopY, dividerPaint);
        // Both dividers run from the left padding to the right content edge.
        canvas.drawLine(contentLeft, dividerBottomY, viewWidth, dividerBottomY, dividerPaint);

        for (int i = 0; i < itemsVisibleCount; i++) {
            // Every iteration ends with exactly one restore for this save, in either branch below.
            canvas.save();
            //每个条目占用的高度 lineSpacingMultiplier * itemHeight
            //计算条目当前所在的弧度，不在绘制区域时通过canvas.restore()还原canvas参数状态
            final float itemHeight = this.itemHeight * lineSpacingMultiplier;
            // position is the sub-row scroll remainder, so the angle of slot i is its distance
            // along the arc over arcLength, times π; e.g. arcLength 1000, row step 125, position
            // 0: slot 4 sits at π/2, the middle, while slots 0 and 8 fall on 0 and π and are
            // skipped.
            double radian = (i * itemHeight - position) * Math.PI / arcLength;
            if (radian >= Math.PI || radian <= 0) {      //不在绘制区域（下半部则超过180度, 上半部则小于0度(半弧长度大于0))
                canvas.restore();
            } else {
                // 根据弧度计算条目的y轴偏移
                int translateY = (int) (centerY - Math.cos(radian) * centerY - (Math.sin(radian) * this.itemHeight) / 2D);
                canvas.translate(0F, translateY); ///偏移量
                // Rows shrink vertically toward the top and bottom; the clip rectangles and text
                // below are in this translated, scaled space.
                canvas.scale(1F, (float) Math.sin(radian)); //y轴放大或缩小
                // A row crossing the top divider is drawn twice, clipped at the divider: outer
                // style above it, center style below.
                if (translateY <= dividerTopY && this.itemHeight + translateY >= dividerTopY) {
                    // 条目经过第一条分割线
                    canvas.save();
                    canvas.clipRect(0, 0, viewWidth, dividerTopY - translateY); //指定一个区域
                    drawOuterItem(canvas, i);
                    canvas.restore();

                    canvas.save();
                    canvas.clipRect(0, dividerTopY - translateY, viewWidth, (int) itemHeight);
                    drawCenterItem(canvas, i);
                    canvas.restore();
                } else if (translateY <= dividerBottomY && this.itemHeight + translateY >= dividerBottomY) {
                    // 条目经过第二条分割线
                    canvas.save();
                    // Mirror of the top case: center style above the bottom divider, outer style
                    // below it.
                    canvas.clipRect(0, 0, viewWidth, dividerBottomY - translateY);
                    drawCenterItem(canvas, i);
                    canvas.restore();

                    canvas.save();
                    canvas.clipRect(0, dividerBottomY - translateY, viewWidth, (int) itemHeight);
                    drawOuterItem(canvas, i);
                    canvas.restore();
                } else if (translateY >= dividerTopY && this.itemHeight + translateY <= dividerBottomY) {
                    //两条分割线之间绘制
                    canvas.clipRect(0, 0, viewWidth, (int) itemHeight);
                    // A row wholly between the dividers is the selected one; centerIndex below
                    // takes the first row of wheelItems equal to this slot's holder.
                    drawCenterItem(canvas, i);
                    // 记录当前居中条目的索引
                    centerIndex = wheelItems.indexOf(visibleItems.get(i));
                } else {
                    // 分割线外绘制
                    canvas.clipRect(0, 0, viewWidth, (int) itemHeight);
                    // Rows wholly outside the dividers use the outer style.
                    drawOuterItem(canvas, i);
                }
                // Pairs with the save at the start of the iteration.
                canvas.restore();
            }
        }
    }

    /**
     * 绘制中心条目
     */
    public final void drawCenterItem(Canvas canvas, int i) {
        TextHolder tempHolder = (TextHolder) visibleItems.get(i);
        String text = tempHolder.text;

        // 测出中心点的X坐标
        TextHolder bounTextHolder = (TextHolder) visibleItems.get(i);
        String bounText = bounTextHolder.text;
        // Width is measured with outerPaint and scaled by textScaleX to approximate the stretched
        // centerPaint.
        outerPaint.getTextBounds(bounText, 0, bounText.length(), textBounds);
        int textWidth = (int) (textBounds.width() * textScaleX);

        // Centers text between contentLeft and viewWidth, e.g. contentLeft 20, viewWidth 420,
        // width 100 gives x = 170.
        int drawX = (viewWidth - contentLeft - textWidth) / 2 + contentLeft;

        // The baseline from getDrawingY is relative to the row's top, since the canvas is already
        // translated.
        canvas.drawText(text, drawX, getDrawingY(), centerPaint);
    }

    /**
     * 绘制其他条目
     */
    public final void drawOuterItem(Canvas canvas, int i) {
        TextHolder tempHolder = (TextHolder) visibleItems.get(i);
        String text = tempHolder.text;

        // 测出相应的X坐标
        TextHolder bounTextHolder = (TextHolder) visibleItems.get(i);
        String bounText = bounTextHolder.text;
        outerPaint.getTextBounds(bounText, 0, bounText.length(), textBounds);
        // Same width formula as drawCenterItem, so equal text gets the same x in both styles and
        // the halves of a row crossing a divider line up.
        int textWidth = (int) (textBounds.width() * textScaleX);

        int drawX = (viewWidth - contentLeft - textWidth) / 2 + contentLeft;

        canvas.drawText(text, drawX, getDrawingY(), outerPaint);
    }

    /**
     * Baseline inside a row: text is centered when the row is taller, e.g. row 125 and text 41
     * gives 125 - 84 / 2 = 83; otherwise the baseline sits on the row bottom.
     */
    private int getDrawingY() {
        int drawingY;
        if (itemHeight > textHeight) {
            drawingY = itemHeight - (itemHeight - textHeight) / 2;
        } else {
            drawingY = itemHeight;
        }
        return drawingY;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Geometry is recomputed on every measure pass, since it depends on the measured height.
        updateLayout();
    }

    public final void updateLayout() {
        // Before setItems there is nothing to lay out; setItems calls back here afterwards.
        if (wheelItems == null || wheelItems.isEmpty()) {
            return;
        }

        //获取LoopView的宽高
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Before the first measure the size is zero, and the old geometry is kept.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        contentLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        // viewWidth now holds the right content edge rather than the full width, and contentLeft
        // the left edge.
        viewWidth -= paddingRight; //图中考虑的实际宽度

        // 计算文字高度画布保持文字间距
        centerPaint.getTextBounds("星期", 0, 2, textBounds);
        // Measured from a fixed two-character sample with centerPaint, so it follows the text size
        // and typeface rather than the items.
        textHeight = textBounds.height();

        //半弧长度：半个圆长度
        //arcLength * 2 = 2πr ：仅半个圆的长度
        arcLength = (int) (viewHeight * Math.PI / 2D);

        // 根据界面条目数量和上下间隔获取行高（线性均分）
        itemHeight = (int) (arcLength / ((itemsVisibleCount - 1) * lineSpacingMultiplier));

        // e.g. viewHeight 400, 9 visible rows, multiplier 1: arcLength 628, itemHeight 628 / 8 =
        // 78, centerY 200, dividers at 161 and 239.
        centerY = viewHeight / 2;
        // 上下分割线y值
        dividerTopY = (int) ((viewHeight - itemHeight * lineSpacingMultiplier) / 2F);
        dividerBottomY = (int) ((itemHeight * lineSpacingMultiplier + viewHeight) / 2F);

        // 设置默认选中项
        if (initialPosition == -1) {
            if (isLoop) { //循环时默认选中中间的条目
                // Only runs while no position was set; e.g. 9 or 10 rows both start at index 5.
                initialPosition = (wheelItems.size() + 1) / 2;
            } else {
                initialPosition = 0;
            }
        }
        //选中的初始Item
        selectedItem = initialPosition;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; its result is only used on release.
        boolean eventConsumed = gestureDetector.onTouchEvent(event);
        // One row of scroll distance, matching the row step used in onDraw.
        float itemHeight = lineSpacingMultiplier * this.itemHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                //停止平滑滑动
                cancelScroll();
                lastTouchRawY = event.getRawY();
                if (getParent() != null) {
                    // Keeps an enclosing scrolling parent from taking over the drag; released
                    // again when the gesture ends.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, raising totalScrollY and bringing
                // later rows to the center.
                float dy = lastTouchRawY - event.getRawY();
                lastTouchRawY = event.getRawY();
                // Truncated to int on each move, so sub-pixel movement is dropped.
                totalScrollY = (int) (totalScrollY + dy);

                //越界处理:如果不是循环滚动的ListView，滚动时一旦超出边界我们需要处理回弹
                if (!isLoop) {
                    //向下为float负值，向上为正值
                    float top = -initialPosition * itemHeight;
                    float bottom = (wheelItems.size() - 1 - initialPosition) * itemHeight;
                    // Limits keep row 0 or the last row as the furthest centered row, e.g.
                    // initialPosition 2, step 100, 10 rows: totalScrollY stays within -200 to 700.
                    if (totalScrollY < top) {
                        totalScrollY = (int) top;
                    } else if (totalScrollY > bottom) {
                        totalScrollY = (int) bottom;
                    }
                }
                break;

            default:
                // Reached for ACTION_UP, ACTION_CANCEL and any other action; the snap only runs
                // when the detector did not consume the event.
                if (!eventConsumed) {
                    //根据触摸点在弧上的位置计算需要滚动到的条目
                    float endAngle = event.getY();
                    float radius = centerY;
                    // (radius - y) / radius is cos θ of the touch point, so θ * centerY is the arc
                    // distance from the top; adding half a row and dividing gives the touched
                    // slot, e.g. a touch at centerY with 9 slots gives 4, the middle.
                    int stopY = (int) ((Math.acos((radius - endAngle) / radius) * centerY + itemHeight / 2F) / itemHeight);
                    // Non-negative remainder of the scroll within a row, e.g. totalScrollY -30
                    // with step 100 gives 70.
                    float moveToY = (totalScrollY % itemHeight + itemHeight) % itemHeight;
                    // Distance that brings the touched slot to the middle, less the part of a row
                    // already scrolled.
                    smoothScrollOffset = (int) ((stopY - itemsVisibleCount / 2) * itemHeight - moveToY);
                    // Action 3 makes startSmoothScroll discard this offset and snap to the nearest
                    // row; action 1 keeps it, so a quick tap moves the touched row to the center.
                    if (System.currentTimeMillis() - lastTouchTime > 120) {
                        // 处理拖拽事件
                        startSmoothScroll(3);
                    } else {
                        //点击跳转
                        startSmoothScroll(1);
                    }
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        invalidate();
        // Always true, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * 平滑滚动
     */
    public final void startSmoothScroll(int action) {
        // 停止之前的平滑滑动，开始新的
        cancelScroll();
        //对齐到最近的条目，重新计算偏移
        if (action == 2 || action == 3) {
            float itemHeight = lineSpacingMultiplier * this.itemHeight;
            // Non-negative remainder of totalScrollY within one row.
            smoothScrollOffset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
            // More than half a row in moves on to the next row, otherwise back, e.g. step 100:
            // remainder 70 gives 30, remainder 30 gives -30; action 1 skips this and uses the
            // offset already set.
            if (smoothScrollOffset > itemHeight / 2F) {
                // 上滚動
                smoothScrollOffset = (int) (itemHeight - smoothScrollOffset);
            } else {
                // 下滚動
                smoothScrollOffset = -smoothScrollOffset;
            }
        }
        // A shut-down executor rejects new tasks, so a fresh one replaces it after a detach.
        if (scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // First run immediately, then every 10 ms after the previous run ends; the task receives
        // the offset value as it is at this moment.
        scrollFuture = scheduler.scheduleWithFixedDelay(new SmoothScrollTask(this, smoothScrollOffset), 0, 10, TimeUnit.MILLISECONDS);
    }

    public final void setListener(OnItemSelectedListener OnItemSelectedListener) {
        itemSelectedListener = OnItemSelectedListener;
    }

    /**
     * selectedItem indexes wheelItems, so this matches the caller's list when every element is a
     * String or WheelViewBean; it reflects the last drawn frame.
     */
    public final T getCurrentItem() {
        return (T)items.get(getSelectedItem());
    }

    public final int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Uses equals on the caller's list and moves to the first match; no match leaves the wheel as
     * it is.
     */
    public void setCurrentPosition(T currentItem) {
        for (int i = 0; i < items.size(); i++) {
            T item = (T)items.get(i);
            if (item.equals(currentItem)) {
                this.setCurrentPosition(i);
                break;
            }
        }
    }

    /**
     * Out-of-range positions and the currently centered index are ignored; otherwise the wheel
     * jumps there without animation on the next draw.
     */
    public void setCurrentPosition(int positon) {
        if (this.wheelItems != null && !this.wheelItems.isEmpty()) {
            int itemCount = this.wheelItems.size();
            if (positon >= 0 && positon < itemCount) {
                if (positon != this.centerIndex) {
                    //设置初始化的item
                    this.initialPosition = positon;
                    //重置滚动距离，从初始位置重新绘制
                    this.totalScrollY = 0;
                    this.smoothScrollOffset = 0;
                    this.invalidate();
                }
            }
        }

    }

    /**
     * Builds one TextHolder per String or WheelViewBean element, using the bean's name; other
     * element types produce no row.
     */
    public final void setItems(List<T> list) {
        ArrayList textDraws = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (item instanceof String) {
                String name = (String) item;
                TextHolder textHolder = new TextHolder(name);
                textDraws.add(textHolder);
            } else if (item instanceof WheelViewBean) {
                WheelViewBean bean = (WheelViewBean) item;
                String content = bean.getName();
                bean.getId();
                TextHolder textHolder = new TextHolder(content);
                textDraws.add(textHolder);
            }
        }
        // initialPosition is not reset here, so a position chosen earlier carries over to the new
        // list.
        wheelItems = textDraws;
        items = list;
        // Recomputes geometry now if the view has been measured; otherwise onMeasure does it
        // later.
        updateLayout();
        invalidate();
    }

    /**
     * textHeight keeps its old measurement until updateLayout runs.
     */
    public void setTypeface(Typeface font) {
        typeface = font;
        outerPaint.setTypeface(font);
        centerPaint.setTypeface(font);
        invalidate();
    }

    /**
     * The color setters update the paint only; the change shows on the next redraw.
     */
    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        centerPaint.setColor(centerTextColor);
    }

    public void setOuterTextColor(int outTextColor) {
        this.outerTextColor = outTextColor;
        outerPaint.setColor(outTextColor);
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        dividerPaint.setColor(dividerColor);
    }

    /**
     * Overrides View.setScaleX without calling it: the view itself is not scaled, only the center
     * text stretch and the width estimate in the draw methods.
     */
    @Override
    public void setScaleX(float scaleX) {
        this.textScaleX = scaleX;
        centerPaint.setTextScaleX(scaleX);
    }

    /**
     * Values of 1 or less are ignored; row height only changes at the next updateLayout.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 1F) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
        }
    }

    public void setItemsVisibleCount(int itemsVisibleCount) {
        // Even counts are ignored here, unlike init, which replaces them with 9.
        if (itemsVisibleCount % 2 == 0) return;
        if (itemsVisibleCount != this.itemsVisibleCount) {
            this.itemsVisibleCount = itemsVisibleCount;
            // A new map drops slots beyond the new count; row height follows at the next
            // updateLayout.
            visibleItems = new HashMap();
        }
    }

    /**
     * 取消平滑滚动
     */
    public final void cancelScroll() {
        if (scrollFuture != null && !scrollFuture.isCancelled()) {
            // cancel(true) may interrupt the task mid-run; nulling the field makes repeated calls
            // no-ops.
            scrollFuture.cancel(true);
            scrollFuture = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A scroll stopped by the detach is finished as a snap to the nearest row.
        if (scrollFuture != null && scrollFuture.isCancelled()) {
            // Action 2 recomputes the snap offset from totalScrollY.
            startSmoothScroll(2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Under the executor's default policy, shutdown cancels the periodic scroll task, leaving
        // scrollFuture cancelled but non-null for onAttachedToWindow.
        scheduler.shutdown();
        super.onDetachedFromWindow();
    }

}
