package app.replay.ui;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.midetec.widget.ReplayTimeView;
import com.ww.ipcbaselibrary.interfaces.widget.VideoTimeView;

/**
 * Kind 0 drives a ReplayTimeView and any other kind a VideoTimeView. The view is cast on every
 * callback, so it must match the kind.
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
            case 0:
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                ReplayTimeView replayTimeView = (ReplayTimeView) this.view;
                // Dividing by the scale factor means spreading the fingers (factor > 1) shortens
                // the visible span. For example, a base of 3,600,000 ms, zoom 1 and factor 2 give
                // zoom 0.5, a span of 1,800,000 ms.
                replayTimeView.zoomFactor = replayTimeView.zoomFactor / scaleFactor;
                double d2 = replayTimeView.baseSpanMillis * replayTimeView.zoomFactor;
                // keep the visible span within its limits
                if (d2 <= replayTimeView.minSpanMillis) {
                    // On a clamp, the zoom is set so the span equals the limit exactly.
                    replayTimeView.zoomFactor = replayTimeView.minSpanMillis / replayTimeView.baseSpanMillis;
                } else if (d2 >= replayTimeView.maxSpanMillis) {
                    replayTimeView.zoomFactor = replayTimeView.maxSpanMillis / replayTimeView.baseSpanMillis;
                }
                replayTimeView.updateRange();
                // Returning true marks the event handled, so the next scale factor is measured
                // from this event and the division above stays incremental.
                return true;
            default:
                float scaleFactor2 = scaleGestureDetector.getScaleFactor();
                VideoTimeView videoTimeView2 = (VideoTimeView) this.view;
                // This uses the same zoom and clamping as kind 0, with VideoTimeView's fields.
                videoTimeView2.zoomScale = videoTimeView2.zoomScale / scaleFactor2;
                double d3 = videoTimeView2.baseSpanMillis * videoTimeView2.zoomScale;
                if (d3 <= videoTimeView2.minSpanMillis) {
                    videoTimeView2.zoomScale = videoTimeView2.minSpanMillis / videoTimeView2.baseSpanMillis;
                } else if (d3 >= videoTimeView2.maxSpanMillis) {
                    videoTimeView2.zoomScale = videoTimeView2.maxSpanMillis / videoTimeView2.baseSpanMillis;
                }
                videoTimeView2.updateViewport();
                return true;
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        switch (this.kind) {
            case 0:
                ((ReplayTimeView) this.view).isMultiTouch = true;
                return true;
            default:
                ((VideoTimeView) this.view).isMultiTouch = true;
                return true;
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
