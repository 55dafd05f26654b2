/*
 * Robolectric tests of HomeActivity's device list, map jump, alarm dot, push routing and camera
 * rows, each run against a server that Backend.logIn prepares with a logged-in session. Most tests
 * open the list tab through openList, which finds the tab with tab() and waits for rows, and
 * rowText waits for layout before reading a row. Several results are checked again on the server
 * through backend.call, so a test proves that the server state changed and not only the screen.
 */
package com.ww.mainlibrary;

import static testsupport.Steps.waitFor;
import static testsupport.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** The home screen of a logged-in user, with the stand-in server behind it. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    private Backend backend;
    private StubServer server;
    private String token;

    @Before
    public void logIn() throws Exception {
        backend = Backend.logIn();
        server = backend.server;
        token = backend.token;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listShowsTheAccountsDevices() throws Exception {
        RecyclerView list = openList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Family car", rowText(list, 0, R.id.name));
        assertEquals("Moving", rowText(list, 0, R.id.status));
        assertEquals("Bike", rowText(list, 1, R.id.name));
        assertEquals("Offline", rowText(list, 1, R.id.status));
    }

    @Test
    public void unbindRemovesTheDeviceOnTheServer() throws Exception {
        RecyclerView list = openList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertEquals("Bike", rowText(list, 1, R.id.name));
        // The row's right view starts an unbind, and the confirm dialog is the latest one shown;
        // its sure button sends the request.
        tap(list.getChildAt(1).findViewById(R.id.right));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        // Waits for the adapter to drop to one row, then the server's device count confirms that
        // the removal reached it.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Family car", rowText(list, 0, R.id.name));
        assertEquals(1, call("GET", "device/count?mapType=1", null).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void tappingADeviceShowsItOnTheMap() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = openList(home);
        assertEquals("Bike", rowText(list, 1, R.id.name));
        tap(list.getChildAt(1).findViewById(R.id.root_view));
        // A MapFragment counts only once it is visible, so this waits until the tap has switched
        // tabs and the info card shows the tapped device's name.
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
                if (f instanceof MapFragment && f.isVisible())
                    return "Bike".equals(((MapFragment) f).getBinding().deviceInfoLayout.nameText.getText().toString());
            return false;
        });
    }

    @Test
    public void alarmDotFollowsTheServersUnreadCount() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View dot = home.findViewById(R.id.alarm_dot);
        // The dot turns visible only after the home screen has read a nonzero unread count from
        // the server.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        // Opening the alarms clears the count on the server, and the dot goes.
        tap(home.findViewById(R.id.alarm));
        waitFor(() -> dot.getVisibility() == View.GONE);
        assertEquals("0", call("GET", "device/app/alarm/no", null).get("data").getAsString());
    }

    @Test
    public void pushMessageOpensItsScreen() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("filter", "860000000000002");
        android.content.Intent start = new android.content.Intent().putExtra("pushBean",
                new com.ww.pushlibrary.bean.PushResultBean(extras, "com.ww.deviceaboutlibrary.BatchRechargeActivity"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        while (next.getComponent() == null) next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("com.ww.deviceaboutlibrary.BatchRechargeActivity", next.getComponent().getClassName());
        assertEquals("860000000000002", next.getStringExtra("filter"));
    }

    @Test
    public void aBoundCameraPlaysMutedInTheListUntilTheScreenPauses() throws Exception {
        // Binding a camera before the activity starts makes the list load three devices, one of
        // them this camera.
        call("POST", "user/device/bind", "{\"imei\":\"860000000000052\"}");
        org.robolectric.android.controller.ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView list = openList(home.get());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Called only to wait for a laid-out list; its text is ignored.
        rowText(list, 0, R.id.name);
        ListFragment fragment = null;
        for (androidx.fragment.app.Fragment f : home.get().getSupportFragmentManager().getFragments())
            if (f instanceof ListFragment) fragment = (ListFragment) f;
        // getIpcInstances is keyed by IMEI, and the player for the bound camera must already be
        // playing with the sound muted.
        ipc.CameraSdkStandIn.Player player = (ipc.CameraSdkStandIn.Player) fragment.getIpcInstances().get("860000000000052");
        assertTrue(player.getMuted() && player.getPlaying());
        // The camera row's control bar is the list bar (play state, sound, full screen), handed to the player disabled.
        View bar = list.findViewById(com.ww.ipcbaselibrary.R.id.video_control_view);
        assertTrue(bar instanceof com.ww.ipcbaselibrary.interfaces.widget.VideoControlView && !bar.isEnabled());
        assertTrue(bar.findViewById(com.ww.ipcbaselibrary.R.id.player_voice) != null);
        // Pausing the activity must stop the row's playback.
        home.pause();
        assertTrue(!player.getPlaying());
    }

    /**
     * Taps tab 1 and waits for the recycler view to exist with an adapter holding at least one
     * row, then looks the view up again because the lambda's local is not visible here.
     */
    private RecyclerView openList(HomeActivity home) {
        tap(tab(home, 1));
        waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return home.findViewById(R.id.recycler_view);
    }

    /** The home screen's tab of the given index (0 the map, 1 the list) in its tab strip. */
    public static View tab(HomeActivity home, int index) {
        // Walks the tab layout breadth-first and collects clickable TextViews in visiting order,
        // so an index counts shallower views first and then children in order; an index beyond the
        // count found throws IndexOutOfBoundsException.
        java.util.List<View> tabs = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(home.getTabLayout()));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof TextView && v.hasOnClickListeners()) tabs.add(v);
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return tabs.get(index);
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Waits until children exist and no layout is pending, so getChildAt(row) refers to a
        // bound, positioned row; row is a child index among the views on screen, not an adapter
        // position.
        waitFor(() -> list.getChildCount() > 0 && !list.isLayoutRequested());
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Sends the request through Backend with the logged-in session and returns the parsed JSON
     * reply.
     */
    private JsonObject call(String method, String path, String json) throws Exception {
        return backend.call(method, path, json);
    }
}
