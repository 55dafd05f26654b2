package app.wheel;

import com.ww.datepicklibrary.widget.LoopView;
import com.ww.datepicklibrary.widget.LoopViewHandler;

/**
 * One step of a LoopView fling, run every 10 ms: scrolls by the current speed (capped at 2000 px/s),
 * slows it by 20 each step, bounces off the ends of a non-looping wheel, and hands over to the
 * snap once the speed is spent.
 */
public final class FlingRunnable implements Runnable {
    public final LoopView loopView;
    public final float velocityY;
    public float speed = Integer.MAX_VALUE;

    public FlingRunnable(LoopView loopView, float velocityY) {
        this.loopView = loopView;
        this.velocityY = velocityY;
    }

    @Override
    public void run() {
        if (speed == Integer.MAX_VALUE) {
            speed = Math.abs(velocityY) > 2000F ? (velocityY > 0 ? 2000F : -2000F) : velocityY;
        }
        if (Math.abs(speed) <= 20F) {
            loopView.cancelScroll();
            loopView.handler.sendEmptyMessage(LoopViewHandler.WHAT_SMOOTH_SCROLL);
            return;
        }
        // A downward fling (positive velocity) moves the rows down, so totalScrollY falls.
        loopView.totalScrollY -= (int) (speed * 10F / 1000F);
        if (!loopView.isLoop) {
            float itemHeight = loopView.lineSpacingMultiplier * loopView.itemHeight;
            float top = -loopView.initialPosition * itemHeight;
            float bottom = (loopView.wheelItems.size() - 1 - loopView.initialPosition) * itemHeight;
            if (loopView.totalScrollY <= top) {
                speed = 40F;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                speed = -40F;
                loopView.totalScrollY = (int) bottom;
            }
        }
        speed = speed < 0 ? speed + 20F : speed - 20F;
        loopView.handler.sendEmptyMessage(LoopViewHandler.WHAT_INVALIDATE);
    }
}
