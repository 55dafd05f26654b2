/*
 * Tests the car's fences end to end under Robolectric: a circle fence drawn on the Google map and
 * saved, a blank name turned away, a saved fence shown on the check page and deleted, and a city
 * saved as a regional fence. Screens are reached the way the app reaches them: fromSettings opens
 * the settings page and taps a row, and next pops each resulting intent so the following activity
 * can be built from it. Every outcome is then checked again on the server through call, which
 * sends the session cookie from PreferenceStore and requires response code 200.
 */
package com.ww.deviceaboutlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeviceSettingBindingImpl;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** Fences of the family car, reached from its settings screen, with the stand-in server behind them. */
@RunWith(RobolectricTestRunner.class)
public class FenceTest {
    /**
     * IMEI of the device whose fences every test reads and writes.
     */
    private static final String CAR = "860000000000011";
    private final OkHttpClient http = new OkHttpClient();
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
    public void circleDrawnOnTheMapIsSavedForTheDevice() throws Exception {
        ElectricFenceActivity fence = openCircleFence();
        GoogleMap google = mapOf(fence);
        // The map fills in asynchronously, so the test waits for the marker the screen first
        // places at that position.
        waitFor(() -> markerAt(google, new LatLng(52.370216, 4.895168)) != null);
        // A tap moves the centre there; a touch on the bar's middle widens the radius.
        Point p = new Point(300, 500);
        // The expected centre comes from the map's own projection of the tapped point, so the
        // assertions hold whatever that projection is.
        LatLng centre = google.getProjection().fromScreenLocation(p);
        google.tap(p.x, p.y, 0);
        assertTrue(markerAt(google, centre) != null);
        SeekBar bar = fence.fenceBinding.seekBar;
        tap(bar);
        // The screen's radius is 200 plus the bar's progress; a progress of 150, for example, must
        // show as "350" followed by the unit string.
        int radius = 200 + bar.getProgress();
        assertTrue(radius > 200);
        assertEquals(radius + fence.getString(com.ww.yfbaselibrary.R.string.string_ww_25083), fence.fenceBinding.unitText.getText().toString());

        tap(fence.fenceBinding.summaryText);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.fence_name_et)).setText(" School ");
        tap(save.findViewById(R.id.sure_btn));
        // Types "2,3" query the circle-style fences; the save runs asynchronously, so the test
        // polls until the server holds one.
        waitFor(() -> fences("2,3").size() == 1);
        JsonObject saved = fences("2,3").get(0).getAsJsonObject();
        assertEquals("School", saved.get("fenceName").getAsString());
        assertEquals(2, saved.get("type").getAsInt());
        // The setting string is "longitude latitude radius" separated by spaces, longitude first.
        String[] setting = saved.get("setting").getAsString().split(" ");
        assertEquals(centre.longitude, Double.parseDouble(setting[0]), 1e-9);
        assertEquals(centre.latitude, Double.parseDouble(setting[1]), 1e-9);
        assertEquals(radius, Integer.parseInt(setting[2]));
    }

    @Test
    public void fenceWithoutANameIsNotSaved() throws Exception {
        ElectricFenceActivity fence = openCircleFence();
        // The test waits for a current location before opening the save dialog, so only the blank
        // name can be the reason nothing is saved.
        waitFor(() -> fence.currentLocation != null);
        tap(fence.fenceBinding.summaryText);
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.fence_name_et)).setText("   ");
        tap(save.findViewById(R.id.sure_btn));
        idle();
        // A name that is only spaces keeps the dialog open and sends nothing to the server.
        assertTrue(save.isShowing());
        assertEquals(0, fences("2,3").size());
    }

    @Test
    public void checkShowsASavedFenceOnTheMapAndDeletesIt() throws Exception {
        // The fence is created on the server first; its setting "4.9 52.38 450" means longitude
        // 4.9, latitude 52.38 and a radius of 450, which the check page must show.
        call("POST", "device/fence", "{\"imei\":\"" + CAR + "\",\"fenceName\":\"Home\",\"type\":\"2\","
                + "\"setting\":\"4.9 52.38 450\",\"triggerType\":\"2\",\"oneTime\":\"1\",\"mapType\":\"1\"}");
        ElectricFenceActivity fence = openCircleFence();
        tap(fence.fenceBinding.labelText);
        CheckFenceActivity check = Robolectric.buildActivity(CheckFenceActivity.class, next()).setup().get();
        GoogleMap google = mapOf(check);
        // The fences and the device's position arrive by two requests.
        waitFor(() -> check.binding.titleText.getText().toString().endsWith(":Home") && check.deviceDetail != null);
        assertTrue(check.binding.radiusText.getText().toString().endsWith(":450" + check.getString(com.ww.yfbaselibrary.R.string.string_ww_25083)));
        // "1/1" is the pager position: the first of one fence.
        assertEquals("1/1", check.binding.pagerMarkerText.getText().toString());
        assertTrue(markerAt(google, new LatLng(52.38, 4.9)) != null);

        tap(check.binding.actionText);
        // The delete needs confirming in the dialog before any request is sent.
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        waitFor(() -> check.fences.isEmpty());
        assertEquals(0, fences("2,3").size());
        // The fence card goes with the last fence: nothing of the deleted one shows.
        assertTrue(!check.binding.titleText.isShown() && !check.binding.pagerMarkerText.isShown());
    }

    @Test
    public void chosenCityIsSavedAsARegionalFence() throws Exception {
        // The settings show the regional fence row (China's regions) when the app speaks Chinese.
        PreferenceStore.putString("APP_LANGUAGE", java.util.Locale.SIMPLIFIED_CHINESE.getLanguage());
        ActivityController<RegionalFenceActivity> list = Robolectric.buildActivity(RegionalFenceActivity.class,
                fromSettings(6, RegionalFenceActivity.class)).setup();
        tap(list.get().findViewById(com.ww.baselibrary.R.id.bar_right));
        RegionalChoiceActivity choice = Robolectric.buildActivity(RegionalChoiceActivity.class, next()).setup().get();
        // The choice page starts with three entries loaded.
        waitFor(() -> choice.cityList.size() == 3);
        // The city tab: a province opens its cities, and a city is confirmed as the fence.
        tap(choice.getHeaderView().findViewById(R.id.title_tab_2));
        // The city tab switches regionType to 1, and the list is reloaded with three entries.
        waitFor(() -> choice.regionType == 1 && choice.cityList.size() == 3);
        tap(row(choice.binding.recyclerView, "广东省"));
        // Tapping a province requests its cities, and the test waits until the second entry is the
        // expected city.
        waitFor(() -> choice.requesting && choice.cityList.size() == 3 && "深圳市".equals(choice.cityList.get(1).getName()));
        tap(row(choice.binding.recyclerView, "深圳市"));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        waitFor(choice::isFinishing);
        // Only type 1 fences are queried, and the regional fence's setting holds this value.
        assertEquals("440300", fences("1").get(0).getAsJsonObject().get("setting").getAsString());
        // Pausing and resuming the list screen is expected to make it reload its fences and show
        // the new one.
        list.pause().resume();
        waitFor(() -> list.get().fenceList.size() == 1);
        assertEquals("深圳市", list.get().fenceList.get(0).getFenceName());
    }

    private ElectricFenceActivity openCircleFence() {
        return Robolectric.buildActivity(ElectricFenceActivity.class, fromSettings(5, ElectricFenceActivity.class)).setup().get();
    }

    /** Opens the car's settings as the home map does, taps the given row and returns the screen it opens. */
    private Intent fromSettings(int row, Class<? extends Activity> expected) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class)
                .putExtra("imei", CAR).putExtra("deviceType", "GT06N").putExtra("iconType", "1");
        DeviceSettingActivity settings = Robolectric.buildActivity(DeviceSettingActivity.class, start).setup().get();
        DeviceSettingBindingImpl b = (DeviceSettingBindingImpl) settings.settingBinding;
        // Row 5 opens the circle fence; any other value taps row 6. The binding is cast to its
        // Impl class to reach the row fields.
        tap(row == 5 ? b.settingRow5 : b.settingRow6);
        Intent next = next();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertEquals(CAR, next.getStringExtra("imei"));
        return next;
    }

    private static Intent next() {
        idle();
        Intent next;
        // Started intents without a component are skipped; the method returns null once the queue
        // runs out.
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null);
        return next;
    }

    private static GoogleMap mapOf(FragmentActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof SupportMapFragment) ((SupportMapFragment) f).getMapAsync(m -> map[0] = m);
            return map[0] != null;
        });
        return map[0];
    }

    private static Marker markerAt(GoogleMap google, LatLng p) {
        // Both coordinates must match within 1e-9 degrees; the first matching marker is returned,
        // or null when none matches.
        for (Marker m : google.getMarkers())
            if (Math.abs(m.getPosition().latitude - p.latitude) < 1e-9 && Math.abs(m.getPosition().longitude - p.longitude) < 1e-9) return m;
        return null;
    }

    /** The shown row of the list with the given name, once the list has laid it out. */
    private static View row(RecyclerView list, String name) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.name);
                // Each laid-out row is expected to have a name view; if several rows match, the
                // last one is kept.
                if (name.equals(t.getText().toString())) found[0] = t;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private JsonArray fences(String types) {
        try {
            // Checked exceptions become an AssertionError, so callers, lambdas included, need no
            // throws clause.
            return call("GET", "device/fence?imei=" + CAR + "&type=" + types, null).getAsJsonArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        Request.Builder r = new Request.Builder().url(server.baseUrl() + "rest/combo/v1/" + path);
        // A body is attached only when JSON is given; otherwise the builder's default GET is sent,
        // and method is used only together with a body.
        if (json != null) r.method(method, RequestBody.create(json, MediaType.parse("application/json")));
        String cookie = PreferenceStore.getString("cookie", "");
        // The cookie header is added only when a session cookie is stored in PreferenceStore.
        if (!cookie.isEmpty()) r.header("Cookie", "USER_TOKEN=" + cookie);
        try (Response res = http.newCall(r.build()).execute()) {
            JsonObject o = JsonParser.parseString(res.body().string()).getAsJsonObject();
            // Any response code other than 200 fails the test, with the whole response as the
            // message.
            assertEquals(o.toString(), 200, o.get("code").getAsInt());
            return o;
        }
    }

    private static void idle() {
        // Runs every task already queued on the main looper once, without waiting for background
        // work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the requests run on their threads. */}
