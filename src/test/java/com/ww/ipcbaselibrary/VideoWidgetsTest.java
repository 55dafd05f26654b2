/*
 * Builds the camera player's direction pad and replay time bar on the application context, lays
 * them out at fixed sizes and feeds them MotionEvents. The tests then check what their listeners
 * report. The time bar's report is delayed, so that test advances the main looper's clock before
 * reading the result.
 */
package com.ww.ipcbaselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ww.ipcbaselibrary.interfaces.widget.DirectionControlView;
import com.ww.ipcbaselibrary.interfaces.widget.VideoTimeView;

import direction.DirectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera player's controls: the direction pad and the replay time bar. */
@RunWith(RobolectricTestRunner.class)
public class VideoWidgetsTest {
    private static void layOut(View v, int w, int h) {
        // Exact measure specs force the given size, so the touch coordinates below map to known
        // positions.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        // Lays the view out at the origin, so event coordinates are view-local.
        v.layout(0, 0, w, h);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. The event is recycled after
        // dispatch.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void directionPadReportsTheTouchedQuarter() {
        DirectionControlView pad = new DirectionControlView(RuntimeEnvironment.getApplication());
        layOut(pad, 200, 200);
        // The pad finds its centre when it is drawn.
        pad.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888)));
        List<DirectionType> seen = new ArrayList<>();
        pad.setOnDirectionChangedListener(d -> { seen.add(d); return kotlin.Unit.INSTANCE; });
        // With a 200 × 200 pad centred at (100, 100), y = 190 is below the centre and reports
        // DOWN.
        touch(pad, MotionEvent.ACTION_DOWN, 100, 190);
        // The lift reports nothing: the list below holds only the four downs.
        touch(pad, MotionEvent.ACTION_UP, 100, 190);
        touch(pad, MotionEvent.ACTION_DOWN, 100, 10);
        // x = 10 lies left of the centre, giving LEFT; x = 190 gives RIGHT.
        touch(pad, MotionEvent.ACTION_DOWN, 10, 100);
        touch(pad, MotionEvent.ACTION_DOWN, 190, 100);
        assertEquals(List.of(DirectionType.DOWN, DirectionType.UP, DirectionType.LEFT, DirectionType.RIGHT), seen);
    }

    @Test
    public void draggingTheTimeBarSeeksEarlierAfterTheFingerLifts() {
        VideoTimeView bar = new VideoTimeView(RuntimeEnvironment.getApplication(), null);
        long start = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2);
        // The bar's time is set before layout, as playback would set it.
        bar.setCurrentSelectTimeMoveTo(start);
        layOut(bar, 900, 100);
        Long[] picked = {null};
        bar.setVideoSelectedTimeMillsListener(t -> picked[0] = t);
        touch(bar, MotionEvent.ACTION_DOWN, 400, 50);
        touch(bar, MotionEvent.ACTION_MOVE, 500, 50);
        touch(bar, MotionEvent.ACTION_UP, 500, 50);
        // 900 px show 90 minutes: 100 px to the right is 10 minutes earlier, reported 500 ms later.
        assertNull(picked[0]);
        // Runs the main looper's delayed work, so the deferred pick is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        // A tolerance of 1000 ms allows for time passing during the test.
        assertEquals(start - TimeUnit.MINUTES.toMillis(10), picked[0], 1000);
        // While no finger is down, playback moves the bar again.
        bar.setCurrentSelectTimeMoveTo(start);
        assertEquals(start, bar.getCurrentSelectTime(), 1000);
    }
}
