/*
 * Tests two track replay screens against the server's track points. ReplayActivity is opened
 * directly with the "imei" extra, and its ranges are picked from the tabs of its time dialog.
 * ReplayActivityV2 is reached the way the home map card opens it, and its ranges come from the
 * quick buttons of the custom range dialog in its panel. The tests read the screens' fields (path
 * points, seek bar, track line, car marker, export helpers) and the CSV file an export writes to
 * the app's files directory. Backend.logIn starts the server before each test, and stop() shuts it
 * down after.
 */
package com.ww.deviceaboutlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.ww.mapllibrary.utils.map.bean.PointInfo;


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
    /**
     * Sent as the "imei" extra by open(), and expected as the map's current device in fromCard().
     */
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
        // open() returns only after the screen's own first range has loaded.
        ReplayActivity replay = open();
        // The last seven days from the time dialog (the title bar's time button): the whole track.
        chooseRange(replay, 3);
        // The seven-day tab covers the whole track, which is six points.
        waitFor(() -> replay.pathPoints.size() == 6);
        PointInfo first = replay.pathPoints.get(0), last = replay.pathPoints.get(5);
        assertEquals(52.36, first.getLat(), 1e-9);
        assertEquals(4.8951, last.getLng(), 1e-9);
        // Six points give seek positions 0 to 5, so the bar's maximum is the point count minus
        // one.
        assertEquals(5, replay.replayBinding.seekBar.getMax());
        // The car stood 10 minutes at the first point and 30 at the fourth: two stay points.
        assertEquals(1, first.getBean().getStopNum());
        // Stop numbers count stay points in track order: 1 at the first point and 2 at the fourth.
        assertEquals(2, replay.pathPoints.get(3).getBean().getStopNum());
        // The second point has a stay flag of 0.
        assertEquals(0, replay.pathPoints.get(1).getBean().getStayFlag());
        // The distance runs up along the track, so the last point's value is above the first's.
        assertTrue(last.getDistance() > first.getDistance());

        chooseRange(replay, 0); // today: the car has not moved, and the screen says so
        waitFor(() -> replay.pathPoints.isEmpty());
        // An empty range is reported with the string_ww_25129 toast, and the path is cleared.
        assertEquals(replay.getString(com.ww.yfbaselibrary.R.string.string_ww_25129), toastText());
    }

    @Test
    public void exportSavesTheServersFileOfTheRange() throws Exception {
        ReplayActivity replay = open();
        chooseRange(replay, 3);
        waitFor(() -> replay.pathPoints.size() == 6);
        // The download button opens the export dialog that trackHelper holds.
        tap(replay.findViewById(R.id.download));
        waitFor(() -> replay.trackHelper.dialog != null && replay.trackHelper.dialog.isShowing());
        // The export-file option is tapped only when it is not already enabled.
        if (!replay.trackHelper.exportFileEnabled) tap(replay.trackHelper.dialog.findViewById(R.id.fun_export_file));
        tap(replay.trackHelper.dialog.findViewById(R.id.sure));
        // Uses the external files directory when there is one, otherwise internal storage, and
        // expects the file to land there.
        java.io.File dir = replay.getExternalFilesDir(null) != null ? replay.getExternalFilesDir(null) : replay.getFilesDir();
        // Waits for exactly one file, so a second export or a leftover file fails the wait.
        waitFor(() -> dir.listFiles(java.io.File::isFile).length == 1);
        java.util.List<String> lines = java.nio.file.Files.readAllLines(dir.listFiles(java.io.File::isFile)[0].toPath());
        assertEquals("gpsTime,lat,lng,speed", lines.get(0));
        // One header line plus one line per point: 1 + 6 = 7.
        assertEquals(7, lines.size());
        // The last line holds the last point, whose longitude 4.8951 the first test also checks.
        assertTrue(lines.get(6).contains(",52.3702,4.8951,"));
    }

    @Test
    public void v2QuickButtonsLoadTheRangesTheirTextsName() {
        ReplayActivityV2 replay = fromCard();
        // day is 86,400,000 ms. today is local midnight, so every range below is measured from it.
        long day = 24 * 3600_000L, today = startOfToday();
        // What each text names: its first and last moment (null: up to now).
        java.util.Map<String, long[]> named = new java.util.HashMap<>();
        named.put(replay.getString(com.ww.yfbaselibrary.R.string.string_ww_25107), new long[] {today});
        // This range runs from yesterday's midnight to one second before today's midnight.
        named.put(replay.getString(com.ww.yfbaselibrary.R.string.string_ww_25108), new long[] {today - day, today - 1000});
        // Six days back plus today makes a seven-day range. The 29-day entry below gives thirty
        // days the same way.
        named.put(replay.getString(com.ww.yfbaselibrary.R.string.string_ww_25111), new long[] {today - 6 * day});
        named.put(replay.getString(com.ww.yfbaselibrary.R.string.rs10235), new long[] {today - 29 * day});
        for (int button : new int[] {com.welrodor.midetec.R.id.btn_today_time, com.welrodor.midetec.R.id.btn_yesterday_time,
                com.welrodor.midetec.R.id.btn_week_time, com.welrodor.midetec.R.id.btn_month_time}) {
            String text = chooseRange(replay, button);
            // remove() matches each button's text once. A text that is not in the map, or one
            // shown by two buttons, fails the next assert.
            long[] range = named.remove(text);
            assertTrue("a button says " + text, range != null);
            assertEquals(text, range[0], replay.getStartTime());
            if (range.length > 1) assertEquals(text, range[1], replay.getEndTime());
            else assertTrue(text, Math.abs(System.currentTimeMillis() - replay.getEndTime()) < 60_000);
        }
    }

    @Test
    public void v2PlayingDrawsTheTrackUpToTheCar() {
        ReplayActivityV2 replay = fromCard();
        chooseRange(replay, com.welrodor.midetec.R.id.btn_week_time);
        com.midetec.widget.QuickSelectViewV2 panel = replay.mPresenter.quickSelectView;
        // The weekly range loads four travel states into the panel before playing.
        waitFor(() -> panel.travelStates.size() == 4);
        android.widget.SeekBar bar = panel.findViewById(com.welrodor.midetec.R.id.replay_seekbar);
        tap(panel.findViewById(com.welrodor.midetec.R.id.replay_play_btn));
        // Playback is over when the seek bar reaches 5, the last of the range's points.
        waitFor(() -> bar.getProgress() == 5);
        // Played to the end: the line runs through every point of the range, in order, to the car at the last one.
        app.map.replay.ReplayHelper map = replay.mPresenter.infoWindowAdapter;
        java.util.List<LatLng> line = map.trackLine.getPoints();
        java.util.List<com.midetec.replay.bean.PointInfo> points = panel.travelData.getInfo().getPoints();
        // The line has one vertex per point, so nothing is skipped or added.
        assertEquals(points.size(), line.size());
        for (int i = 0; i < points.size(); i++) assertEquals(new LatLng(points.get(i).getLat(), points.get(i).getLng()), line.get(i));
        // The car marker sits on the line's final vertex.
        assertEquals(map.carMarker.getPosition(), line.get(line.size() - 1));
    }

    @Test
    public void v2ExportWritesTheRangesPointsToACsvFile() throws Exception {
        ReplayActivityV2 replay = fromCard();
        chooseRange(replay, com.welrodor.midetec.R.id.btn_week_time);
        com.midetec.widget.QuickSelectViewV2 panel = replay.mPresenter.quickSelectView;
        waitFor(() -> panel.travelStates.size() == 4);
        tap(replay.findViewById(R.id.export_report));
        // In v2 the export dialog belongs to replayTimeHelper, not trackHelper.
        ui.dialog.ExportDialogHelper export = replay.replayTimeHelper;
        waitFor(() -> export.dialog != null && export.dialog.isShowing());
        if (!export.exportFileEnabled) tap(export.dialog.findViewById(R.id.fun_export_file));
        tap(export.dialog.findViewById(R.id.sure));
        java.io.File dir = replay.getExternalFilesDir(null) != null ? replay.getExternalFilesDir(null) : replay.getFilesDir();
        waitFor(() -> dir.listFiles(java.io.File::isFile).length == 1);
        java.io.File file = dir.listFiles(java.io.File::isFile)[0];
        // The file name's extension is checked as well as its contents.
        assertTrue(file.getName(), file.getName().endsWith(".csv"));
        java.util.List<String> lines = java.nio.file.Files.readAllLines(file.toPath());
        assertEquals("gpsTime,lat,lng,speed", lines.get(0));
        java.util.List<com.midetec.replay.bean.PointInfo> points = panel.travelData.getInfo().getPoints();
        // One header line plus one line per point.
        assertEquals(points.size() + 1, lines.size());
        for (int i = 0; i < points.size(); i++) {
            String[] row = lines.get(i + 1).split(",");
            // Columns 1 and 2 are lat and lng, as the header "gpsTime,lat,lng,speed" orders them.
            assertEquals(points.get(i).getLat(), Double.parseDouble(row[1]), 1e-9);
            assertEquals(points.get(i).getLng(), Double.parseDouble(row[2]), 1e-9);
        }
    }

    /** Track replay v2 as the home map's card opens it for the car, once its map is ready. */
    private ReplayActivityV2 fromCard() {
        // Home is built without an intent and is not destroyed afterwards.
        com.ww.mainlibrary.HomeActivity home = Robolectric.buildActivity(com.ww.mainlibrary.HomeActivity.class).setup().get();
        // Tab 1 shows the device list that holds the car.
        tap(com.ww.mainlibrary.HomeListTest.tab(home, 1));
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        // The list is assigned inside the lambda, because the view may not exist until the tab
        // switches.
        waitFor(() -> (list[0] = home.findViewById(com.ww.mainlibrary.R.id.recycler_view)) != null && list[0].getChildCount() > 0);
        tap(list[0].getChildAt(0).findViewById(com.ww.mainlibrary.R.id.root_view));
        com.ww.mainlibrary.MapFragment[] map = new com.ww.mainlibrary.MapFragment[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof com.ww.mainlibrary.MapFragment && f.isVisible()) map[0] = (com.ww.mainlibrary.MapFragment) f;
            // Waits until the map's binding exists and the map shows this car, so the replay
            // button belongs to the right device.
            return map[0] != null && map[0].getBinding() != null && CAR.equals(map[0].getCurrentImei());
        });
        // The replay button sits in the device info card of the map's binding.
        tap(map[0].getBinding().deviceInfoLayout.getRoot().findViewById(com.ww.mainlibrary.R.id.replay));
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Other started screens are skipped until ReplayActivityV2's intent turns up.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(ReplayActivityV2.class.getName())) next[0] = i;
            return next[0] != null;
        });
        ReplayActivityV2 replay = Robolectric.buildActivity(ReplayActivityV2.class, next[0]).setup().get();
        // The presenter's infoWindowAdapter is set once the map is ready, and the tests read
        // trackLine and carMarker from it.
        waitFor(() -> replay.mPresenter.infoWindowAdapter != null);
        return replay;
    }

    /** Asks for a quick button's range in the custom range dialog (the panel's fourth tab); returns the button's text. */
    private static String chooseRange(ReplayActivityV2 replay, int quickButton) {
        // The custom range tab opens the dialog; once it is chosen, the range it shows opens it again.
        android.widget.RadioButton custom = replay.mPresenter.quickSelectView.findViewById(com.welrodor.midetec.R.id.fourth);
        // Taps the custom tab while it is unchecked; once checked, taps the time layout instead.
        tap(custom.isChecked() ? replay.mPresenter.quickSelectView.findViewById(com.welrodor.midetec.R.id.layout_time) : custom);
        android.app.Dialog range = replay.mPresenter.customDialog.dialog;
        android.widget.TextView button = range.findViewById(quickButton);
        tap(button);
        tap(range.findViewById(com.welrodor.midetec.R.id.sure));
        // The text is read from the button after its range has been confirmed.
        return button.getText().toString();
    }

    private static long startOfToday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        // Midnight in the device's default time zone, since Calendar.getInstance() uses it.
        return c.getTimeInMillis();
    }

    /** Opens the replay; it loads a first range by itself, and the ranges follow the device's last point. */
    private static ReplayActivity open() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReplayActivity.class).putExtra("imei", CAR);
        ReplayActivity replay = Robolectric.buildActivity(ReplayActivity.class, open).setup().get();
        // Grants the permission request the screen makes on opening.
        testsupport.Steps.answerPermissions(replay, true);
        // Waits for the first range's points and for progress above zero before any test changes
        // the range.
        waitFor(() -> !replay.pathPoints.isEmpty() && replay.progress.get() > 0);
        return replay;
    }

    private static void chooseRange(ReplayActivity replay, int tab) {
        // The time dialog opens by itself once the device's last point is known; then the title bar's time button opens it.
        if (!replay.replayState.dialog.isShowing()) tap(replay.findViewById(R.id.time));
        // Tabs are picked by index: the tests use 3 for the last seven days and 0 for today.
        tap(replay.replayState.dialogBuilder.tabButtons.get(tab));
        // The range applies only after "sure" is tapped.
        tap(replay.replayState.dialog.findViewById(R.id.sure));
    }

    private static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The shadow's text is used when there is one. Otherwise the first TextView of the toast's
        // own view is read.
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return textIn(toast.getView());
    }

    private static String textIn(android.view.View v) {
        // Depth-first: the first TextView in child order is returned, and null when there is none.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = textIn(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }
}
