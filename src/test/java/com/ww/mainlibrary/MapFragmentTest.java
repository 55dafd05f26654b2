/*
 * Tests of HomeActivity's map tab, where the map is a GoogleMap reached through MapFragment's
 * manager. openMap logs in through Backend, selects tab 0 with HomeListTest.tab, and waits until
 * the manager wraps a GoogleMapImpl whose GoogleMap is ready. It then grants the location
 * permission, and the fields map and google, set inside that wait, are used by every test. Markers
 * are matched by exact position, and the info-window bubble is told apart from device markers by
 * its z-index of 9999.
 */
package com.ww.mainlibrary;

import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.map.GoogleMapImpl;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** The home map of a logged-in user, with the stand-in server (device positions) behind it. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    /**
     * markerAt compares positions with LatLng.equals, so these must match the server's coordinates
     * exactly.
     */
    private static final LatLng CAR = new LatLng(52.370216, 4.895168), BIKE = new LatLng(52.360012, 4.885236);
    private Backend backend;
    private StubServer server;
    private ActivityController<HomeActivity> home;
    private MapFragment map;
    private GoogleMap google;

    @Before
    public void openMap() throws Exception {
        backend = Backend.logIn();
        server = backend.server;
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        testsupport.Steps.tap(HomeListTest.tab(home.get(), 0));
        // map and google are assigned inside the condition, so they hold the values from the poll
        // that succeeded.
        waitFor(() -> (map = mapFragment()) != null && map.getManager() != null
                && map.getManager().mapInterface instanceof GoogleMapImpl
                && (google = ((GoogleMapImpl) map.getManager().mapInterface).getGoogleMap()) != null);
        // The map asks for the location permission; the user allows it.
        testsupport.Steps.answerPermissions(home.get(), true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void markersShowTheServersPositions() {
        waitFor(() -> markerAt(CAR) != null && markerAt(BIKE) != null);
        assertEquals("860000000000011", markerAt(CAR).getTag());
        assertEquals("860000000000029", markerAt(BIKE).getTag());
    }

    @Test
    public void tappingADeviceSelectsItAndShowsItsInfoWindow() {
        waitFor(() -> markerAt(BIKE) != null);
        // The map's projection turns the bike's coordinates into pixels on the map view, so the
        // synthetic touch lands on its marker.
        Point p = google.getProjection().toScreenLocation(BIKE);
        tap(mapView(), p.x, p.y);
        // The card shows the bike, and a bubble (an info window marker) stands above its marker.
        assertEquals("Bike", map.getBinding().deviceInfoLayout.nameText.getText().toString());
        Marker bubble = null;
        // If several markers carry z-index 9999, the last one returned by getMarkers is taken as
        // the bubble.
        for (Marker m : google.getMarkers()) if (m.getZIndex() == 9999f) bubble = m;
        assertNotNull(bubble);
        assertEquals(BIKE, bubble.getPosition());
    }

    @Test
    public void mapTypeButtonSwitchesToSatelliteAndBack() {
        View button = map.getView().findViewById(com.ww.commonlibrary.R.id.ib_list_chg_map_type);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, google.getMapType());
        testsupport.Steps.tap(button);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, google.getMapType());
        testsupport.Steps.tap(button);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, google.getMapType());
    }

    @Test
    public void locateButtonCentresOnThePhone() {
        // A GPS fix at 52.3, 4.8 stamped with the current time is injected through the
        // LocationManager shadow after enabling that provider.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.3);
        here.setLongitude(4.8);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        // Location starts on resume once the map is ready.
        home.pause().resume();
        testsupport.Steps.tap(map.getView().findViewById(com.ww.commonlibrary.R.id.ib_list_location_type));
        // Waits until the camera latitude is within 1e-6 of the fix, then checks the longitude
        // with the same tolerance.
        waitFor(() -> Math.abs(google.getCameraPosition().target.latitude - 52.3) < 1e-6);
        assertEquals(4.8, google.getCameraPosition().target.longitude, 1e-6);
    }

    private MapFragment mapFragment() {
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) if (f instanceof MapFragment) return (MapFragment) f;
        return null;
    }

    private View mapView() {
        // The touchable surface is the view of the SupportMapFragment nested in the map fragment's
        // child manager.
        for (Fragment f : map.getChildFragmentManager().getFragments()) if (f instanceof SupportMapFragment) return f.getView();
        throw new AssertionError("no map view");
    }

    private Marker markerAt(LatLng p) {
        // Skips z-index 9999, so a bubble standing at the same position is never returned as the
        // device's marker.
        for (Marker m : google.getMarkers()) if (p.equals(m.getPosition()) && m.getZIndex() != 9999f) return m;
        return null;
    }

    /**
     * Sends DOWN and then UP at the same point with one shared down time, the UP 50 ms later, then
     * idles the main looper so the tap handlers run before the caller asserts.
     */
    private static void tap(View v, int x, int y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
