/*
 * EditText that shows an end-side clear icon while it holds non-blank text, and empties the field
 * when that icon area is tapped. init captures the start and end drawables from the layout. The
 * first onLayout sizes the tap area, and dispatchTouchEvent acts on it using showClear from
 * refreshClearIcon. Text watchers are mirrored in textWatchers so a clear can replay
 * afterTextChanged to each one. A main-thread handler passes the text to callBack on message 0.
 */
package com.ww.yfbaselibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ww.yfbaselibrary.interfaces.CommonCallBack;

import app.report.TextChangeWatcher;

import java.util.ArrayList;
import java.util.Iterator;

public class MineEditText extends AppCompatEditText {

    public static final int DEFAULT_OFFSET = 0;

    public int clearAreaWidth = 0;

    /** 用于延时的handler: message 0 hands the text to callBack once typing has paused */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0 && this.callBack != null) {
            this.callBack.callBack(String.valueOf(getText()));
        }
        return true;
    });

    public Long delayMills = 800L;

    /** 清楚按钮 */
    public Drawable clearDrawable = null;

    public Drawable startDrawable = null;

    public boolean firstLayout = true;

    //是否展示清除按钮
    public boolean showClear = false;

    //自定义监听集合
    public ArrayList textWatchers;

    public CommonCallBack callBack;

    public MineEditText(Context context) {
        super(context);
        init();
    }

    public MineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void refreshClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Trimming makes whitespace-only text count as empty, so it shows no clear icon and
        // accepts no clear tap.
        if (TextUtils.isEmpty(this.getText().toString().trim())) {
            this.showClear = false;
            // 不需要显示清除图标
            this.setCompoundDrawables(startDrawable, drawables[1], null, drawables[3]);
        } else {
            // 需要显示清除图标
            this.showClear = true;
            // setCompoundDrawables takes left and right, not start and end, so the start drawable
            // goes on the left and the clear icon on the right. Top and bottom are kept from the
            // current drawables.
            this.setCompoundDrawables(startDrawable, drawables[1], clearDrawable, drawables[3]);
        }
    }

    @Override
    public final void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        // textWatchers is assigned in init, which runs after the superclass constructor. Watchers
        // added while that constructor runs therefore find the list null and are not tracked.
        if (null!= textWatchers) {
            textWatchers.add(watcher);
        }
    }

    public final void init(){
        textWatchers = new ArrayList();
        addTextChangedListener(new TextChangeWatcher(this, 2));
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Indices 2 and 0 are the end and start drawables from the layout. If no end drawable is
        // set, clearDrawable stays null.
        this.clearDrawable = drawables[2];
        this.startDrawable = drawables[0];
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Checked on release only. With a width of 400 and a clearAreaWidth of 72, any x from
            // 328 to the right edge counts as a clear tap, but only while showClear is true.
            if ((this.getMeasuredWidth() - this.clearAreaWidth + DEFAULT_OFFSET) <= event.getX() && showClear) {
                // 在一定偏移值的范围内，认为点击了清除按钮
                this.setText("");
                KeyboardUtils.hideSoftInput(this);
                // 需要调用TextView 中的changedListener 的afterTextChanged，使得对应的状态可以改变
                ArrayList textWatcherList = this.textWatchers;
                Iterator textWatcherIter = textWatcherList.iterator();
                for (;textWatcherIter.hasNext(); ){
                    TextWatcher textWatcher = (TextWatcher) textWatcherIter.next();
                    textWatcher.afterTextChanged(this.getText());
                }

                // A cancel copy ends the gesture in the superclass so the release is not handled
                // as a normal tap. The copy is then recycled and the original event is consumed.
                MotionEvent cancelEvent = MotionEvent.obtain(event);
                cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancelEvent);
                cancelEvent.recycle();
                return true;
            }
            else {
                return super.dispatchTouchEvent(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 从外部窗口分离的时候，将任务清除中，防止handler持有他
     */
    @Override
    public final void onDetachedFromWindow() {
        // A null token removes every pending message, so message 0 never reaches callBack after
        // detachment.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        try {
            if (this.firstLayout) {
                this.firstLayout = false;
                // 提前计算clearIcon 的宽度
                Rect clearIconBound = this.clearDrawable.getBounds();
                // For example, a 48px icon, 8px drawable padding and 16px end padding give a 72px
                // tap strip. A null clearDrawable throws here, which leaves clearAreaWidth at 0
                // and skips the refresh. Because firstLayout is already false, this is never
                // retried.
                clearAreaWidth = clearIconBound.width() + getCompoundDrawablePadding() + getPaddingEnd();
                this.refreshClearIcon();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
        if (null!= textWatchers) {
            textWatchers.remove(watcher);
        }
    }

    public void setDelayMills(Long delayMills) {
        this.delayMills = delayMills;
    }



}
