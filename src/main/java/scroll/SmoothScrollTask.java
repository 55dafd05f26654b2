package scroll;

import com.ww.datepicklibrary.widget.LoopView;
import com.ww.datepicklibrary.widget.LoopViewHandler;

/**
 * One step of a LoopView's smooth scroll by offset px, run every 10 ms: moves a tenth of what is
 * left (at least 1 px) and reports the selected row once nothing is left.
 */
public final class SmoothScrollTask implements Runnable {
    public final LoopView loopView;
    public int remaining;

    public SmoothScrollTask(LoopView loopView, int offset) {
        this.loopView = loopView;
        this.remaining = offset;
    }

    @Override
    public void run() {
        if (remaining == 0) {
            loopView.cancelScroll();
            loopView.handler.sendEmptyMessage(LoopViewHandler.WHAT_ITEM_SELECTED);
            return;
        }
        int step = (int) (remaining * 0.1F);
        if (step == 0) {
            step = remaining < 0 ? -1 : 1;
        }
        loopView.totalScrollY += step;
        remaining -= step;
        loopView.handler.sendEmptyMessage(LoopViewHandler.WHAT_INVALIDATE);
    }
}
