/*
 * Turns pinch gestures into zoom changes on a VideoTimeView. onScaleBegin flags the view as being
 * in multi-touch. onScale divides the zoom by the gesture's factor, clamps the resulting span to
 * the view's limits and calls updateViewport. Every kind value takes this same path, and
 * onScaleEnd is empty, so nothing here clears the multi-touch flag.
 */
package app.replay.ui;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.ww.ipcbaselibrary.interfaces.widget.VideoTimeView;

/**
 * Drives a VideoTimeView (the ReplayTimeView kind 0 is ReplayTimeScaleListener). The view is
 * cast on every callback.
 */
public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final int kind;
    public final View view;

    public ScaleListener(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (this.kind) {
            default:
                // Example: zoomScale 1 and a factor of 2 give 0.5, halving the span; a factor of
                // 0.5 gives 2, doubling it, unless the clamp below replaces the value.
                float scaleFactor2 = scaleGestureDetector.getScaleFactor();
                VideoTimeView videoTimeView2 = (VideoTimeView) this.view;
                // Dividing by the scale factor means spreading the fingers shortens the visible span,
                // kept within its limits.
                videoTimeView2.zoomScale = videoTimeView2.zoomScale / scaleFactor2;
                double d3 = videoTimeView2.baseSpanMillis * videoTimeView2.zoomScale;
                // The span is compared, not the scale, so the limits hold whatever baseSpanMillis
                // is; reaching either limit pins the zoom at that limit's ratio to the base span.
                if (d3 <= videoTimeView2.minSpanMillis) {
                    videoTimeView2.zoomScale = videoTimeView2.minSpanMillis / videoTimeView2.baseSpanMillis;
                } else if (d3 >= videoTimeView2.maxSpanMillis) {
                    videoTimeView2.zoomScale = videoTimeView2.maxSpanMillis / videoTimeView2.baseSpanMillis;
                }
                videoTimeView2.updateViewport();
                // Returning true tells the detector the factor was consumed, so the next factor is
                // measured from this event.
                return true;
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        switch (this.kind) {
            default:
                ((VideoTimeView) this.view).isMultiTouch = true;
                return true;
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
