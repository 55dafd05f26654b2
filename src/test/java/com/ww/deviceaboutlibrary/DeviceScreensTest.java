/*
 * Robolectric tests of the device screens. Each test logs in through Backend and reaches a screen
 * from the home screen's map card, device list or mine page. It then acts through taps and
 * dialogs, and checks both the views and what the server returns afterwards through call.
 * Robolectric does not start screens itself: next takes the intent that the last tap queued and
 * builds the activity from it, and fromCard chains the home list, the map fragment and a card
 * button. Every wait goes through the local waitFor, which idles the main looper and sleeps so
 * that request threads can finish. The layout and view-tree searches only see views that a
 * laid-out window holds.
 */
package com.ww.deviceaboutlibrary;

import static testsupport.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ww.mainlibrary.HomeActivity;
import com.ww.mainlibrary.MapFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** The device screens, reached from the logged-in home screen's map card, with the stand-in server behind them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * IMEI of the account's car that is listed first. fromCard selects row 0 and expects this
     * IMEI, and the server checks query it.
     */
    private static final String CAR = "860000000000011";
    private Backend backend;
    private StubServer server;
    private String token;
    /**
     * Set by fromCard or by a test. waitForMap reads this screen's fragments.
     */
    private HomeActivity home;

    @Before
    public void logIn() throws Exception {
        backend = Backend.logIn();
        server = backend.server;
        token = backend.token;
        // The demo account logs in by e-mail (login type 3), as the login screen stores it.
        PreferenceStore.put("LOGIN_TYPE", 3);
    }

    @After
    public void stop() {
        // Only the server is stopped here. The activities built by these tests are left as they
        // are.
        server.stop();
    }

    @Test
    public void deviceInfoShowsTheDetailsAndSavesAnEditedName() throws Exception {
        DeviceInfoActivity info = fromCard(com.ww.mainlibrary.R.id.layout_info, DeviceInfoActivity.class);
        // The details load asynchronously. Once the licence shows, the name and IMEI are read
        // without waiting.
        waitFor(() -> "AB-123-C".equals(info.binding.licenseText.getText().toString()));
        assertEquals("Family car", info.binding.nameText.getText().toString());
        assertEquals(CAR, info.binding.imeiText.getText().toString());
        // An empty name is refused by the screen: nothing reaches the server.
        Dialog edit = openEdit(info);
        ((EditText) edit.findViewById(com.ixbevel.dialoglibrary.R.id.msg)).setText("");
        tap(edit.findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        // The refusal is a toast with this string. The dialog is then dismissed by hand, and a
        // fresh one is opened for the valid name.
        assertEquals(info.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_25033), toast());
        edit.dismiss();
        edit = openEdit(info);
        ((EditText) edit.findViewById(com.ixbevel.dialoglibrary.R.id.msg)).setText("Red car");
        tap(edit.findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        waitFor(() -> "Red car".equals(info.binding.nameText.getText().toString()));
        // The server's answer is checked as well: the name changed and the licence number was
        // kept.
        JsonObject saved = call("GET", "device/realtime/location?imei=" + CAR, null).getAsJsonObject("data");
        assertEquals("Red car", saved.get("name").getAsString());
        assertEquals("AB-123-C", saved.get("licenseNumber").getAsString());
    }

    @Test
    public void settingsTurnOnTheSpeedAlarmWithATypedLimit() throws Exception {
        // With no unit stored the dialog shows the current limit, 120, in km/h. 80 is typed over
        // it.
        DeviceSettingActivity settings = typeSpeedLimit("120", "80");
        // After the save, the switch's label ends with the new limit in parentheses.
        assertTrue(settings.settingBinding.textFirst.getText().toString().endsWith("(80km/h)"));
        JsonObject saved = call("GET", "device/alarm/setting?imei=" + CAR, null).getAsJsonObject("data");
        assertEquals(80, saved.get("speedLimit").getAsInt());
        // overspeedWarn 1 records that the alarm is on.
        assertEquals(1, saved.get("overspeedWarn").getAsInt());
    }

    @Test
    public void anImperialSpeedLimitWithDecimalsIsSavedInKmh() throws Exception {
        // The unit page's imperial choice, as stored. 120 km/h shows as 74.58 mph; 37.5 mph is 60 km/h.
        PreferenceStore.put("CURRENT_PHONE_UNIT", 1002);
        // 120 / 1.609 is 74.58 to two decimals, which is what PhoneUnitState.convertValue gives
        // with rounding. 37.5 × 1.609 is 60.34, and the server keeps the whole number 60.
        typeSpeedLimit("74.58", "37.5");
        JsonObject saved = call("GET", "device/alarm/setting?imei=" + CAR, null).getAsJsonObject("data");
        assertEquals(60, saved.get("speedLimit").getAsInt());
    }

    /** Turns the speed alarm on from the device's settings, typing over the limit the dialog shows. */
    private DeviceSettingActivity typeSpeedLimit(String shown, String typed) {
        DeviceSettingActivity settings = fromCard(com.ww.mainlibrary.R.id.setting, DeviceSettingActivity.class);
        waitFor(() -> settings.briefBean != null);
        // The alarm starts off. Tapping the switch opens the limit dialog.
        assertTrue(!settings.settingBinding.switchThird.isChecked());
        tap(settings.settingBinding.switchThird);
        // The limit dialog is the latest dialog shown.
        Dialog limit = ShadowDialog.getLatestDialog();
        EditText input = limit.findViewById(com.ixbevel.dialoglibrary.R.id.msg);
        // The field is filled with the current limit in the chosen unit.
        assertEquals(shown, input.getText().toString());
        input.setText(typed);
        tap(limit.findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        // Waits until the switch shows checked after the dialog's confirm.
        waitFor(() -> settings.settingBinding.switchThird.isChecked());
        return settings;
    }

    @Test
    public void bindingRefusesUnknownAndBoundImeisThenBindsAScannedOne() throws Exception {
        // The account has devices: another is bound from the mine page's bind row.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(com.ww.mainlibrary.R.id.mine));
        com.ww.minelibrary.MineActivity mine = next(com.ww.minelibrary.MineActivity.class);
        // The mine page's subscription row leads to the bind screen. The generated binding
        // implementation is cast to reach its mboundView fields.
        tap(((app.mine.databinding.MineActivityBinding) mine.getMBinding()).layoutSubscription);
        BindDeviceActivity bind = next(BindDeviceActivity.class);
        app.binding.BindDeviceBindingImpl b = (app.binding.BindDeviceBindingImpl) bind.binding;
        // The field's clear icon shows once it holds text, and a touch on it empties the field.
        b.input.setText("860000000000999");
        // Index 2 of the compound drawables is the end (right) drawable, the clear icon.
        assertTrue(b.input.getCompoundDrawables()[2] != null);
        int[] at = new int[2];
        b.input.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up event are dispatched through the root view in window coordinates. They
        // land 4 px inside the field's right edge, half way down, on the clear icon.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            b.input.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                    at[0] + b.input.getWidth() - 4, at[1] + b.input.getHeight() / 2f, 0));
        }
        assertEquals("", b.input.getText().toString());
        b.input.setText("860000000000999");
        // Tapping mboundView4 submits the typed IMEI, and the refusal text appears in mboundView3.
        tap(b.mboundView4);
        waitFor(() -> b.mboundView3.getText().toString().startsWith("unknown IMEI"));
        // An IMEI that is already bound gets a different refusal.
        b.input.setText("860000000000029");
        tap(b.mboundView4);
        waitFor(() -> b.mboundView3.getText().toString().equals("this device is already bound"));
        // The camera sees the van's code: the scan fills the field, and binding it succeeds.
        scan.ScanActivity.see("860000000000037");
        tap(b.mboundView2);
        // Answers the bind screen's pending permission request with a grant, so the scan screen is
        // started.
        testsupport.Steps.answerPermissions(bind, true);
        Intent scanning = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The scanner is built from the intent the bind screen started. Its result code and intent
        // are then handed back to the bind screen as an activity result, because Robolectric does
        // not deliver results between built activities.
        scan.ScanActivity scanner = Robolectric.buildActivity(scan.ScanActivity.class, scanning).setup().get();
        shadowOf(bind).receiveResult(scanning, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("860000000000037", b.input.getText().toString());
        tap(b.mboundView4);
        // Binding has succeeded once the server counts three devices. call may throw, which the
        // Check interface allows.
        waitFor(() -> call("GET", "device/count?mapType=1", null).getAsJsonObject("data").get("total").getAsInt() == 3);
        // The home screen opens again, and its list shows the van.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RecyclerView list = openList(next(HomeActivity.class));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theCarsPrimaryAccountUnbindsTheOtherEmails() throws Exception {
        DeviceInfoActivity info = fromCard(com.ww.mainlibrary.R.id.layout_info, DeviceInfoActivity.class);
        // The count text of 3 shows the car's three linked accounts.
        waitFor(() -> info.deviceDetail != null && "3".equals(info.binding.countText.getText().toString()));
        tap(((app.binding.DeviceInfoBinding) info.binding).layoutSeventh);
        ConnectEmailManagerActivity emails = next(ConnectEmailManagerActivity.class);
        waitFor(() -> emails.emailList.size() == 3);
        assertEquals("friend@example.com", emails.emailList.get(1).getEmail());
        // One account (the friend's row), then all the others.
        layout(emails.binding.recyclerView);
        // The delete icon on row 1, confirmed in the dialog, removes that account. The next
        // account then moves up to index 1.
        tap(emails.binding.recyclerView.getChildAt(1).findViewById(R.id.delete));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        waitFor(() -> emails.emailList.size() == 2);
        assertEquals("guest@example.com", emails.emailList.get(1).getEmail());
        // deviceMobile removes every other account at once after its confirm, leaving only the
        // primary one.
        assertEquals(View.VISIBLE, emails.binding.deviceMobile.getVisibility());
        tap(emails.binding.deviceMobile);
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        waitFor(() -> emails.emailList.size() == 1);
        assertEquals("demo@example.com", emails.emailList.get(0).getEmail());
        // The server now lists a single linked account for the car.
        assertEquals(1, call("GET", "/user/device/email/list?imei=" + CAR, null).getAsJsonObject("data")
                .getAsJsonArray("userCExtendBeans").size());
    }

    @Test
    public void theIconPageSavesTheChosenIcon() throws Exception {
        DeviceSettingActivity settings = fromCard(com.ww.mainlibrary.R.id.setting, DeviceSettingActivity.class);
        waitFor(() -> settings.briefBean != null);
        // Setting row 8 opens the icon page.
        tap(((app.binding.DeviceSettingBindingImpl) settings.settingBinding).settingRow8);
        SwitchDeviceIconActivity icons = next(SwitchDeviceIconActivity.class);
        // A one-element array, so the lambda can hand the found cell out of the wait.
        View[] icon3 = new View[1];
        waitFor(() -> (icon3[0] = iconRow(icons, "Truck")) != null);
        tap(icon3[0]);
        // Choosing the Truck cell sets the page's iconType to 3.
        assertEquals("3", icons.iconType);
        tap(icons.findViewById(R.id.sure));
        // sure finishes the page with the chosen type in its result intent.
        waitFor(icons::isFinishing);
        assertEquals("3", shadowOf(icons).getResultIntent().getStringExtra("iconType"));
        // The device page answer gives each car as an object keyed by field numbers: "1" holds the
        // IMEI and "17" holds the icon type.
        JsonObject car = call("GET", "device/page?currentPage=1&pageSize=10&mapType=1", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(CAR, car.get("1").getAsString());
        assertEquals("3", car.get("17").getAsString());
        // The home list shows the moving car with the new icon.
        RecyclerView list = openList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        layout(list);
        android.widget.ImageView icon = list.getChildAt(0).findViewById(com.ww.mainlibrary.R.id.icon);
        // getCreatedFromResId shows which resource the row's drawable came from, here the driving
        // icon of type 3.
        assertEquals(com.ww.yfbaselibrary.R.mipmap.ic_device_driving_3, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theOlderIconPageSavesATappedIcon() throws Exception {
        // Nothing in the app opens this page: it is started with the extras its injector reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwitchIconActivity.class)
                .putExtra("imei", CAR).putExtra("iconType", "1");
        SwitchIconActivity page = Robolectric.buildActivity(SwitchIconActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The page lists twelve icons.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        layout(list);
        // Row 0 is checked, matching the iconType "1" passed in.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.checked).getVisibility());
        // Tapping the third cell picks type 3 and saves it without a confirm. The page sets its
        // result once the save is done.
        tap(list.getChildAt(2));
        waitFor(() -> shadowOf(page).getResultIntent() != null);
        assertEquals("3", shadowOf(page).getResultIntent().getStringExtra("iconType"));
        // Laid out again, because the checked marks change after the tap.
        layout(list);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.checked).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.checked).getVisibility());
        JsonObject car = call("GET", "device/page?currentPage=1&pageSize=10&mapType=1", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("3", car.get("17").getAsString());
    }

    /** The icon page's grid cell whose name is the given text, once the lists are laid out. */
    @Test
    public void replayV2FromTheCardLoadsTheTripsAndStopsOfTheChosenRange() {
        // btn_week_time picks the week range in the custom range dialog.
        com.midetec.widget.QuickSelectViewV2 panel = replayV2(com.welrodor.midetec.R.id.btn_week_time).mPresenter.quickSelectView;
        waitFor(() -> panel.travelStates.size() == 4);
        // The car's two stay points: a stop at each and a trip after each, all six points in the range.
        int trips = 0;
        // Counts the trip entries among the panel's states. The other states are stops.
        for (com.midetec.bean.CurrentTravelBean step : panel.travelStates)
            if (step.getDataType() == com.midetec.bean.CurrentTravelBean.Companion.getTYPE_TRIP()) trips++;
        assertEquals(2, trips);
        assertEquals(6, panel.travelData.getInfo().getPoints().size());
        // The seek bar's max is the last point index, so six points give 5.
        assertEquals(5, ((android.widget.SeekBar) panel.findViewById(com.welrodor.midetec.R.id.replay_seekbar)).getMax());
        // The start point shows latitude and longitude to four decimals.
        assertEquals("52.3600, 4.8800", ((TextView) panel.findViewById(com.welrodor.midetec.R.id.replay_start_point)).getText().toString());
    }

    @Test
    public void replayV2SeeksToAPoint() {
        ReplayActivityV2 replay = replayV2(com.welrodor.midetec.R.id.btn_week_time);
        com.midetec.widget.QuickSelectViewV2 panel = replay.mPresenter.quickSelectView;
        waitFor(() -> panel.travelStates.size() == 4);
        android.widget.SeekBar bar = panel.findViewById(com.welrodor.midetec.R.id.replay_seekbar);
        // A touch on the bar's middle moves it to a point of the range, and the car to that point.
        tap(bar);
        // A progress strictly between 0 and 5 rules out a bar that stayed at either end.
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < 5);
        // The bar's progress is used directly as an index into the points.
        com.midetec.replay.bean.PointInfo point = panel.travelData.getInfo().getPoints().get(bar.getProgress());
        com.google.android.gms.maps.model.Marker car = replay.mPresenter.infoWindowAdapter.carMarker;
        // The marker must sit exactly on that point, within 1e-9 degrees.
        assertEquals(point.getLat(), car.getPosition().latitude, 1e-9);
        assertEquals(point.getLng(), car.getPosition().longitude, 1e-9);
    }

    @Test
    public void replayV2RangeWithoutPointsSaysSo() {
        // Today: the car has not moved since the day before yesterday.
        ReplayActivityV2 replay = replayV2(com.welrodor.midetec.R.id.btn_today_time);
        // string_ww_25129 is the toast that the empty range produces.
        waitFor(() -> replay.getString(com.ww.yfbaselibrary.R.string.string_ww_25129).equals(toast()));
        assertEquals(0, replay.mPresenter.quickSelectView.travelStates.size());
    }

    @Test
    public void replayV2DayTabPicksADayInTheCalendarAndLoadsItsTrack() throws Exception {
        ReplayActivityV2 replay = fromCard(com.ww.mainlibrary.R.id.replay, ReplayActivityV2.class);
        waitFor(() -> replay.mPresenter.infoWindowAdapter != null);
        com.midetec.widget.QuickSelectViewV2 panel = replay.mPresenter.quickSelectView;
        // The second tab opens the day calendar dialog.
        tap(panel.findViewById(com.welrodor.midetec.R.id.second));
        replay.timeselect.CalendarWeekSelectDialog days = (replay.timeselect.CalendarWeekSelectDialog) panel.dayDialog;
        assertTrue(days.dialog.isShowing());
        // The day the car last moved (its last point is 2870 minutes old), in the calendar's month page.
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Goes 2870 minutes (47 h 50 min) back from now to get the day of the car's last movement.
        day.setTimeInMillis(System.currentTimeMillis() - 2870 * 60_000L);
        // When that day falls in the previous month, lastIcon turns the calendar back one page.
        if (day.get(java.util.Calendar.MONTH) != java.util.Calendar.getInstance().get(java.util.Calendar.MONTH))
            tap(days.getCalendarView().lastIcon);
        View root = days.dialog.getWindow().getDecorView();
        // The tree is laid out, the posted work is run, and the tree is laid out again, so the
        // month page's day cells exist before they are searched.
        layout(root);
        shadowOf(Looper.getMainLooper()).idle();
        layout(root);
        tap(dayCell(root, String.valueOf(day.get(java.util.Calendar.DAY_OF_MONTH))));
        tap(days.dialog.findViewById(com.welrodor.midetec.R.id.sure));
        assertTrue(!days.dialog.isShowing());
        // That day's track, as the server computes it from the points stored for the car.
        com.midetec.bean.CalendarDayBean picked = days.getCalendarView().getSelectedData();
        // The expected track is asked from the server with the picked day's start and end millis.
        // Its history size must match the panel's point count, and its beanList size the number of
        // states.
        JsonObject expected = call("GET", "device/track/" + CAR + "/travel/v3?startTime=" + picked.getTimeStartMills()
                + "&endTime=" + picked.getTimeEndMills(), null).getAsJsonObject("data");
        int points = expected.getAsJsonArray("history").size();
        assertTrue(points > 0);
        waitFor(() -> panel.travelData != null && panel.travelData.getInfo().getPoints().size() == points);
        assertEquals(expected.getAsJsonArray("beanList").size(), panel.travelStates.size());
    }

    /** The enabled day number of the calendar's laid-out month page with the given text. */
    private static View dayCell(View root, String text) {
        // A breadth-first walk over the view tree. Only enabled cells count, so a disabled cell
        // with the same number is passed over. It assumes every replay_name view is a TextView.
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getId() == com.welrodor.midetec.R.id.replay_name && v.isEnabled() && text.equals(((TextView) v).getText().toString())) return v;
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no day " + text + " in the calendar");
    }

    /** Track replay v2 from the map card, once its map is ready, with a quick button's range asked for in the custom range dialog. */
    private ReplayActivityV2 replayV2(int quickButton) {
        ReplayActivityV2 replay = fromCard(com.ww.mainlibrary.R.id.replay, ReplayActivityV2.class);
        waitFor(() -> replay.mPresenter.infoWindowAdapter != null);
        com.midetec.widget.QuickSelectViewV2 panel = replay.mPresenter.quickSelectView;
        // The fourth tab opens the custom range dialog.
        tap(panel.findViewById(com.welrodor.midetec.R.id.fourth));
        Dialog range = replay.mPresenter.customDialog.dialog;
        assertTrue(range.isShowing());
        tap(range.findViewById(quickButton));
        // Nothing waits for the track here. Callers wait on the panel's states or on a toast.
        tap(range.findViewById(com.welrodor.midetec.R.id.sure));
        return replay;
    }

    /**
     * Returns null while the cell is not yet laid out, which lets the caller's waitFor try again.
     * It assumes that every root_view holds a name TextView.
     */
    private static View iconRow(Activity page, String name) {
        View root = page.getWindow().getDecorView();
        layout(root);
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getId() == R.id.root_view && name.equals(((TextView) v.findViewById(R.id.name)).getText().toString())) return v;
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    private Dialog openEdit(DeviceInfoActivity info) {
        // layoutFirst opens the name dialog. idle runs the posted show, so getLatestDialog returns
        // that dialog.
        tap(((app.binding.DeviceInfoBinding) info.binding).layoutFirst);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the home map with the car selected (a tap on its list row) and clicks a button of its card. */
    private <T extends Activity> T fromCard(int button, Class<T> screen) {
        // A fresh home screen on every call. It is kept in home for waitForMap.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = openList(home);
        // Tapping the first row selects its car on the map.
        tap(list.getChildAt(0).findViewById(com.ww.mainlibrary.R.id.root_view));
        MapFragment map = waitForMap();
        // The car counts as selected once the map fragment reports its IMEI.
        waitFor(() -> CAR.equals(map.getCurrentImei()));
        // The card buttons sit in the map's deviceInfoLayout.
        tap(map.getBinding().deviceInfoLayout.getRoot().findViewById(button));
        return next(screen);
    }

    /** The home screen's device list tab, touched, once its rows are laid out. */
    static RecyclerView openList(HomeActivity home) {
        // HomeListTest.tab gives the tab view at index 1, whose touch shows the device list.
        tap(com.ww.mainlibrary.HomeListTest.tab(home, 1));
        waitFor(() -> {
            // Looked up on every check, because the list may be attached only after the tab
            // switch.
            RecyclerView list = home.findViewById(com.ww.mainlibrary.R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = home.findViewById(com.ww.mainlibrary.R.id.recycler_view);
        layout(list);
        return list;
    }

    private MapFragment waitForMap() {
        MapFragment[] map = new MapFragment[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof MapFragment && f.isVisible()) map[0] = (MapFragment) f;
            return map[0] != null && map[0].getBinding() != null;
        });
        return map[0];
    }

    /** Waits until the view's window has laid it out (a list with its rows). */
    private static void layout(View view) {
        // A width above 0 shows the view has been measured. A RecyclerView also needs at least one
        // child.
        waitFor(() -> !view.isLayoutRequested() && view.getWidth() > 0
                && (!(view instanceof RecyclerView) || ((RecyclerView) view).getChildCount() > 0));
    }

    /** The latest toast's text (utilcode's toasts carry it in their own view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // Toasts made with plain text report it here. Otherwise the toast's own view is searched
        // breadth-first, and the first TextView found gives the text.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(t.getView()));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof TextView) return ((TextView) v).getText().toString();
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    /** The screen that the last click started (once it is started), created from the intent that started it. */
    private static <T extends Activity> T next(Class<T> screen) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            // Intents for other screens are taken off the queue and dropped while waiting, so an
            // earlier start does not block the match.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) intent[0] = i;
            return intent[0] != null;
        });
        return Robolectric.buildActivity(screen, intent[0]).setup().get();
    }

    interface Check {
        /**
         * Like a Boolean supplier, but it may throw, so server calls can sit inside waitFor.
         */
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    private static void waitFor(Check condition) {
        // 300 rounds of idling plus a 20 ms sleep give roughly six seconds before the final check.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (holds(condition)) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check, so that a failure reports "timed out".
        assertTrue("timed out", holds(condition));
    }

    private static boolean holds(Check condition) {
        try {
            return condition.holds();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        // The method, path and JSON body go to the logged-in backend, and its parsed reply is
        // returned.
        return backend.call(method, path, json);
    }

}
