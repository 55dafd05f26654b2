/*
 * Robolectric tests that log in through Backend, open the alarm list from the home screen's badge,
 * and check the list's order, its type filter and the detail screen. Every screen goes through
 * open, which records its controller in opened. The stop method then destroys the controllers in
 * reverse order, stops the server and deletes the account's saved alarm filter. Waits go through
 * Steps.waitFor. The row helpers first wait for the RecyclerView to lay out and then read its
 * children by position.
 */
package com.ww.deviceaboutlibrary;

import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.mainlibrary.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** The account's alarms, opened from the home screen's alarm badge, with the stand-in server behind them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private Backend backend;
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        // Each test starts logged in, with the server that Backend started.
        backend = Backend.logIn();
        server = backend.server;
    }

    @After
    public void stop() {
        // The screens go, so none is left for a later test's configuration change to recreate.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        server.stop();
        // Deletes the filter saved under the current login name. Otherwise the type chosen in the
        // first test would still filter a later test's list.
        com.ww.databaselibrary.database.DataBase.getInstance().alarmFilterDao().deleteUser(PreferenceStore.getString("APP_LOGIN_NAME", ""));
    }

    /**
     * Controllers in the order they were opened. The stop method walks this list backwards. The
     * reopen test removes its own entry after destroying that screen, so stop does not destroy it
     * a second time.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * setup() runs the activity through create, start and resume before it is recorded and
     * returned.
     */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void alarmListNewestFirstAndFilteredByTypeKeptOnReopen() {
        AlarmListSingleDeviceActivity alarms = openAlarms();
        RecyclerView list = alarms.findViewById(R.id.recycler_view);
        // The account's alarms give four rows. The first one is the newest, an over-speed alarm.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("Over speed", rowText(list, 0, R.id.name));
        // The filter icon in the title bar, then one type and the dialog's confirm.
        tap(alarms.findViewById(com.ww.baselibrary.R.id.bar_right_layout).findViewWithTag("sx"));
        // The dialog is shown only after the tap has been handled, so it is looked up only once
        // waitFor has found it.
        waitFor(() -> filterDialog() != null);
        Dialog filter = filterDialog();
        RecyclerView types = filter.findViewById(R.id.recycler_view);
        // The filter offers six alarm types.
        waitFor(() -> types.getAdapter().getItemCount() == 6);
        tap(rowWithText(types, "Vibration"));
        tap(filter.findViewById(R.id.sure_btn));
        // After confirm the list reloads with only the one vibration alarm.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Vibration", rowText(list, 0, R.id.name));
        // The choice is kept (AlarmFilterDao): closed and opened again, the list is still filtered.
        opened.get(opened.size() - 1).pause().stop().destroy();
        // Dropped from opened so that stop does not destroy this controller again.
        opened.remove(opened.size() - 1);
        // A fresh list screen, opened again from the home badge. It must pick up the saved filter.
        RecyclerView again = openAlarms().findViewById(R.id.recycler_view);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 1);
        assertEquals("Vibration", rowText(again, 0, R.id.name));
    }

    @Test
    public void alarmDetailShowsItsPlace() {
        AlarmListSingleDeviceActivity alarms = openAlarms();
        RecyclerView list = alarms.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Called only for its layout wait, so that row 0 exists before it is tapped.
        rowText(list, 0, R.id.name);
        tap(list.getChildAt(0));
        // Robolectric does not start the screen on a tap. The intent is taken from the
        // application's queue, and the detail screen is built from it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        AlarmDetailActivity detail = open(AlarmDetailActivity.class, next);
        // The address arrives after the screen has loaded, hence the wait. contentEquals compares
        // without converting the CharSequence.
        waitFor(() -> "Damrak 10, Amsterdam".contentEquals(detail.getMapAlarmBinding().alarmInfo.address.getText()));
        assertEquals("Over speed", detail.getMapAlarmBinding().alarmInfo.alarmType.getText().toString());
        assertEquals(View.VISIBLE, detail.getMapAlarmBinding().alarmInfo.speed.getVisibility());
    }

    /** The home screen's alarm badge opens the alarm list. */
    private AlarmListSingleDeviceActivity openAlarms() {
        HomeActivity home = open(HomeActivity.class, null);
        // Runs the home screen's posted startup work.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        tap(home.findViewById(com.ww.mainlibrary.R.id.alarm));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmListSingleDeviceActivity.class.getName(), next.getComponent().getClassName());
        return open(AlarmListSingleDeviceActivity.class, next);
    }

    /** The alarm type filter among the shown dialogs (the loading dialog shows too). */
    private static Dialog filterDialog() {
        // isShowing skips dismissed dialogs that ShadowDialog still lists. A sure_btn inside tells
        // the filter apart from the loading dialog.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.sure_btn) != null) return d;
        return null;
    }

    /**
     * Only laid-out children are searched. A row that is not shown is not found, and the method
     * throws AssertionError.
     */
    private static View rowWithText(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * row is a child position among the shown rows, not an adapter position.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        layout(list);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Waits until the list's window has laid out its rows. */
    private static void layout(RecyclerView list) {
        // isLayoutRequested turns false once the pending layout pass has run.
        waitFor(() -> list.getChildCount() > 0 && !list.isLayoutRequested());
    }
}
