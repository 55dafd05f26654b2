package com.ww.deviceaboutlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ww.mapllibrary.utils.map.bean.PointInfo;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** The family car's track replay, with the stand-in server's track points behind it. */
@RunWith(RobolectricTestRunner.class)
public class ReplayTest {
    private static final String CAR = "860000000000011";
    private Backend backend;
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        backend = Backend.logIn();
        server = backend.server;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void trackLoadsWithItsStayPointAndAnEmptyRangeSaysSo() {
        ReplayActivity replay = open();
        // The last seven days from the time dialog (the title bar's time button): the whole track.
        chooseRange(replay, 3);
        waitFor(() -> replay.pathPoints.size() == 6);
        PointInfo first = replay.pathPoints.get(0), last = replay.pathPoints.get(5);
        assertEquals(52.36, first.getLat(), 1e-9);
        assertEquals(4.8951, last.getLng(), 1e-9);
        assertEquals(5, replay.binding20.seekBar.getMax());
        // The car stood 10 minutes at the first point and 30 at the fourth: two stay points.
        assertEquals(1, first.getBean().getStopNum());
        assertEquals(2, replay.pathPoints.get(3).getBean().getStopNum());
        assertEquals(0, replay.pathPoints.get(1).getBean().getStayFlag());
        assertTrue(last.getDistance() > first.getDistance());

        chooseRange(replay, 0); // today: the car has not moved, and the screen says so
        waitFor(() -> replay.pathPoints.isEmpty());
        assertEquals(replay.getString(com.ww.yfbaselibrary.R.string.string_ww_25129), toastText());
    }

    @Test
    public void exportSavesTheServersFileOfTheRange() throws Exception {
        ReplayActivity replay = open();
        chooseRange(replay, 3);
        waitFor(() -> replay.pathPoints.size() == 6);
        replay.findViewById(R.id.download).performClick();
        waitFor(() -> replay.trackHelper.dialog != null && replay.trackHelper.dialog.isShowing());
        if (!replay.trackHelper.exportFileEnabled) replay.trackHelper.dialog.findViewById(R.id.fun_export_file).performClick();
        replay.trackHelper.dialog.findViewById(R.id.sure).performClick();
        java.io.File dir = replay.getExternalFilesDir(null) != null ? replay.getExternalFilesDir(null) : replay.getFilesDir();
        waitFor(() -> dir.listFiles(java.io.File::isFile).length == 1);
        java.util.List<String> lines = java.nio.file.Files.readAllLines(dir.listFiles(java.io.File::isFile)[0].toPath());
        assertEquals("gpsTime,lat,lng,speed", lines.get(0));
        assertEquals(7, lines.size());
        assertTrue(lines.get(6).contains(",52.3702,4.8951,"));
    }

    /** Opens the replay; it loads a first range by itself, and the ranges follow the device's last point. */
    private static ReplayActivity open() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReplayActivity.class).putExtra("imei", CAR);
        ReplayActivity replay = Robolectric.buildActivity(ReplayActivity.class, open).setup().get();
        waitFor(() -> !replay.pathPoints.isEmpty() && replay.progress.get() > 0);
        return replay;
    }

    private static void chooseRange(ReplayActivity replay, int tab) {
        replay.findViewById(R.id.time).performClick();
        replay.replayState.dialogBuilder.tabButtons.get(tab).performClick();
        replay.replayState.dialog.findViewById(R.id.sure).performClick();
    }

    private static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return textIn(toast.getView());
    }

    private static String textIn(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = textIn(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
