/*
 * Turns a fling on a LoopView into a repeating scroll task driven by the vertical fling velocity.
 */
package app.picker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.wheel.FlingRunnable;

import com.ww.datepicklibrary.widget.LoopView;

import java.util.concurrent.TimeUnit;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final LoopView loopView;

    public FlingGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    /**
     * Calls cancelScroll first, then schedules FlingRunnable to run at once and every 10 ms,
     * keeping its future in scrollFuture; returning true consumes the fling.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY) {
        loopView.cancelScroll();
        loopView.scrollFuture = loopView.scheduler.scheduleWithFixedDelay(new FlingRunnable(loopView, velocityY), 0, 10, TimeUnit.MILLISECONDS);
        return true;
    }
}
