/*
 * Draws the switch from viewState, which holds the track colour and the button centre. setChecked
 * copies viewState into fromState, computes toState, changes isChecked at once and runs a 300 ms
 * animator that blends position and colour into viewState. setSbChecked and each size change write
 * the final state straight into viewState. They first end any running animation, so its frames
 * cannot overwrite that state. performClick only reports the current isChecked to the listener.
 */
package com.ww.yfbaselibrary.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.report.SwitchAnimationListener;
import app.widget.SwitchAnimState;

/**
 * Toggle switch: a rounded track with a round button. A tap does not flip it by itself: it reports
 * the current state to the click listeners, and the owner sets the new state (setChecked slides
 * the button, setSbChecked puts it there at once).
 */
public class SwitchButton extends View {

    public interface OnSwitchClickListener {
        void onClick(SwitchButton switchButton, boolean isChecked);
    }

    public boolean isChecked;
    /** 0 idle, 4 sliding to the state already set (SwitchAnimationListener notifies at the end). */
    public int animateState;
    public final SwitchAnimState viewState = new SwitchAnimState();
    /**
     * Half the smaller padded side. The track is 2 × viewRadius tall, and the button centre moves
     * between left padding + radius and width − right padding − radius.
     */
    public float viewRadius;

    private final SwitchAnimState fromState = new SwitchAnimState();
    private final SwitchAnimState toState = new SwitchAnimState();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final ValueAnimator animator;
    private static final int CHECKED_COLOR = 0xFF51D367;
    private static final int UNCHECK_COLOR = 0xFFDDDDDD;
    private static final int BUTTON_COLOR = 0xFFFFFFFF;
    private final float borderWidth;
    private OnSwitchClickListener onSwitchClickListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Insets the button 2 dp inside the track edge, e.g. 6 px on a density-3 screen.
        borderWidth = 2 * getResources().getDisplayMetrics().density;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            viewState.buttonX = fromState.buttonX + (toState.buttonX - fromState.buttonX) * f;
            viewState.checkStateColor = (Integer) argbEvaluator.evaluate(f, fromState.checkStateColor, toState.checkStateColor);
            postInvalidate();
        });
        animator.addListener(new SwitchAnimationListener(this, 1));
        setClickable(true);
        // The width is still 0 at this point, so only the colour is meaningful. onSizeChanged
        // recomputes the positions.
        stateFor(isChecked, viewState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52 × 30 dp by default. resolveSize shrinks this to an AT_MOST bound or replaces
        // it with an EXACTLY size.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewRadius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2f;
        if (animator.isRunning()) {
            // Jumps a running slide to its last frame before the state is recomputed for the new
            // size.
            animator.end();
        }
        stateFor(isChecked, viewState);
    }

    private void stateFor(boolean checked, SwitchAnimState state) {
        float left = getPaddingLeft() + viewRadius;
        float right = getWidth() - getPaddingRight() - viewRadius;
        state.buttonX = checked ? right : left;
        state.checkStateColor = checked ? CHECKED_COLOR : UNCHECK_COLOR;
        state.radius = viewRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the track vertically, e.g. height 90 and radius 30 give top 15.
        float top = (getHeight() - 2 * viewRadius) / 2f;
        paint.setColor(viewState.checkStateColor);
        canvas.drawRoundRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + 2 * viewRadius, viewRadius, viewRadius, paint);
        paint.setColor(BUTTON_COLOR);
        // max keeps the radius from going negative when the view is smaller than the border.
        canvas.drawCircle(viewState.buttonX, top + viewRadius, Math.max(0f, viewRadius - borderWidth), paint);
    }

    public boolean isChecked() {
        return isChecked;
    }

    /** Slides to the given state when the view is shown, else sets it at once. */
    public void setChecked(boolean checked) {
        if (animator.isRunning()) {
            animator.end();
        }
        // Because the animation is ended first, a call with the unchanged state still leaves the
        // button at its final place.
        if (checked == isChecked) {
            return;
        }
        // Before layout there is nothing to slide, so the state is set directly, which also
        // updates the selected state.
        if (getWidth() == 0) {
            setSbChecked(checked);
            return;
        }
        fromState.copyFrom(viewState);
        stateFor(checked, toState);
        // isChecked changes before the slide, so isChecked() already reports the new state while
        // the button moves.
        isChecked = checked;
        animateState = 4;
        animator.start();
    }

    /** Sets the state at once, without the slide. */
    public void setSbChecked(boolean checked) {
        if (animator.isRunning()) {
            animator.end();
        }
        // Marks the switch idle so it no longer reads as sliding.
        animateState = 0;
        isChecked = checked;
        stateFor(checked, viewState);
        postInvalidate();
        notifyCheckedChanged();
    }

    /** Shows the state through the view's selected state (drawable states, accessibility). */
    public void notifyCheckedChanged() {
        setSelected(isChecked);
    }

    public void setOnSwitchClickListener(OnSwitchClickListener listener) {
        onSwitchClickListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onSwitchClickListener != null) {
            // Passes the state from before any change the listener makes, and consumes the click
            // whenever a listener is set.
            onSwitchClickListener.onClick(this, isChecked);
            return true;
        }
        return handled;
    }
}
