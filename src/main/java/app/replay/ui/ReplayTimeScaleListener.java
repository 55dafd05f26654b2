/*
 * Turns a pinch on a ReplayTimeView into its zoom. Each scale step divides zoomFactor by the
 * gesture's factor. The visible span, baseSpanMillis times zoomFactor, is held between the min and
 * max spans, and the view then recomputes its range.
 */
package app.replay.ui;

import android.view.ScaleGestureDetector;

import com.midetec.widget.ReplayTimeView;

/** Pinch zoom of a ReplayTimeView (was ScaleListener kind 0). */
public final class ReplayTimeScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ReplayTimeView replayTimeView;

    public ReplayTimeScaleListener(ReplayTimeView replayTimeView) {
        this.replayTimeView = replayTimeView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Spreading the fingers shrinks the span. With base 60000 ms, zoom 1 and a factor of 2,
        // zoom becomes 0.5 and the span 30000 ms.
        replayTimeView.zoomFactor = replayTimeView.zoomFactor / scaleFactor;
        double d2 = replayTimeView.baseSpanMillis * replayTimeView.zoomFactor;
        // keep the visible span within its limits
        if (d2 <= replayTimeView.minSpanMillis) {
            // At or past a limit, zoomFactor is set to that limit's ratio to baseSpanMillis.
            replayTimeView.zoomFactor = replayTimeView.minSpanMillis / replayTimeView.baseSpanMillis;
        } else if (d2 >= replayTimeView.maxSpanMillis) {
            replayTimeView.zoomFactor = replayTimeView.maxSpanMillis / replayTimeView.baseSpanMillis;
        }
        replayTimeView.updateRange();
        // Returning true makes the detector measure the next factor from this event, so the
        // factors add up step by step.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Set when a pinch begins; returning true lets the detector go on with the gesture.
        replayTimeView.isMultiTouch = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
