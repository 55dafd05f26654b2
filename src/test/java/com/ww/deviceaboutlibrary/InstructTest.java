/*
 * Drives the device instruction screens under Robolectric and checks what the server recorded
 * through its instruction history endpoint. Each test logs in through Backend. Most tests then
 * walk from the home list's map card to the device settings screen and on to the shortcut list.
 * Every screen is opened through open(), which keeps its ActivityController so stop() can destroy
 * them all before the server stops. The helpers wait for RecyclerView layout, find rows by a
 * tagged label, and read a toast's text even when the toast shows a custom view.
 */
package com.ww.deviceaboutlibrary;

import static testsupport.Steps.waitFor;
import static testsupport.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

/** A device's instructions, from its settings screen, with the stand-in server behind it. */
@RunWith(RobolectricTestRunner.class)
public class InstructTest {
    /**
     * The device the home list shows first: openShortcuts asserts that the settings screen is
     * started with it as the "imei" extra, and every history query filters on it.
     */
    private static final String CAR = "860000000000011";
    private Backend backend;
    private StubServer server;
    private String token;

    @Before
    public void logIn() throws Exception {
        // Each test starts from a fresh login. The server it returns belongs to that test and is
        // stopped in stop().
        backend = Backend.logIn();
        server = backend.server;
        token = backend.token;
    }

    @After
    public void stop() {
        // The screens go, so none is left for a later test's configuration change to recreate.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        // The server is stopped only after the screens are gone, so none of them is left talking
        // to it.
        server.stop();
    }

    /**
     * Holds the controller of every screen opened through open(), in opening order, for stop() to
     * destroy.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned, so
        // its views and bindings exist when the test reads them.
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void shortcutInstructionIsSentAfterConfirmAndShowsTheDevicesResult() throws Exception {
        InstructShortCutActivity shortcuts = openShortcuts();
        RecyclerView list = shortcuts.getShortCutBinding().instructShortCutView.findViewWithTag(
                shortcuts.getString(com.ww.instructlibrary.R.string.tag_short_cut_recyclerview));
        // The four rows are the shortcut list the server gives for this device. The adapter can
        // still be null or partly filled right after the screen opens.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        View locate = row(list, "Locate now");
        tap(locate.findViewById(com.ww.instructlibrary.R.id.root_view));
        // Tapping the row only opens a confirmation dialog. The send happens when its "sure"
        // button is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        // The toast carries the device's answer as the server returns it, so the test waits for
        // that text rather than for any toast.
        waitFor(() -> "Position reported".equals(toastText()));
        JsonArray history = call("GET", "device/instruction/history?imei=" + CAR + "&pageSize=10&currentPage=1", null).getAsJsonArray("data");
        // Exactly one history entry shows that confirming sent the instruction once.
        assertEquals(1, history.size());
        assertEquals("Locate now", history.get(0).getAsJsonObject().get("instructionName").getAsString());
    }

    @Test
    public void parameterInstructionSendsTheTypedValueAndShowsTheResult() throws Exception {
        InstructSendActivity send = openSend("Upload interval");
        RecyclerView rows = ((app.binding.InstructSendBinding) send.getBinding()).instructSendView.getViewBinding().getRecyclerView();
        layout(rows);
        ((TextView) rows.getChildAt(0).findViewById(com.ww.instructlibrary.R.id.input_editText)).setText(" 30 ");
        // The title bar's right button submits the typed parameters.
        tap(send.findViewById(com.ww.baselibrary.R.id.bar_right));
        waitFor(() -> "Interval set".equals(toastText()));
        JsonObject sent = call("GET", "device/instruction/history?imei=" + CAR + "&pageSize=10&currentPage=1", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Upload interval", sent.get("instructionName").getAsString());
        // For " 30 " the entry must contain "30" but not " 30", so the value is trimmed before it
        // is sent. The message prints the whole entry when this fails.
        assertTrue(sent.toString(), sent.toString().contains("30") && !sent.toString().contains(" 30"));
    }

    @Test
    public void timedAlarmWithNoDayTickedIsRefused() throws Exception {
        InstructSendActivity send = openSend("Timed alarm");
        tap(send.findViewById(com.ww.baselibrary.R.id.bar_right));
        // With no day ticked, the screen refuses locally with the instruct_rs10101 text.
        assertEquals(send.getString(com.ww.instructlibrary.R.string.instruct_rs10101), toastText());
        // An empty history confirms that nothing was sent to the server.
        assertEquals(0, call("GET", "device/instruction/history?imei=" + CAR + "&pageSize=10&currentPage=1", null).getAsJsonArray("data").size());
    }

    /** A shortcut row with parameters opens the send screen for it. */
    private InstructSendActivity openSend(String name) {
        InstructShortCutActivity shortcuts = openShortcuts();
        RecyclerView list = shortcuts.getShortCutBinding().instructShortCutView.findViewWithTag(
                shortcuts.getString(com.ww.instructlibrary.R.string.tag_short_cut_recyclerview));
        // Waits for the same four rows as the shortcut test, because row() needs them laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        tap(row(list, name).findViewById(com.ww.instructlibrary.R.id.root_view));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A row with parameters does not send directly: it must start the send screen.
        assertEquals(InstructSendActivity.class.getName(), next.getComponent().getClassName());
        // The send screen is built from the recorded intent, so it gets the extras the shortcut
        // screen put in it.
        return open(InstructSendActivity.class, next);
    }

    @Test
    public void historyListsWhatWasSentNewestFirst() throws Exception {
        // Two instructions are posted straight to the API, ids 1 then 2, so the history screen has
        // two entries before it opens.
        call("POST", "device/send/instruction", "{\"imei\":\"" + CAR + "\",\"instructionId\":\"1\",\"platformType\":\"2\"}");
        call("POST", "device/send/instruction", "{\"imei\":\"" + CAR + "\",\"instructionId\":\"2\",\"platformType\":\"2\"}");
        InstructShortCutActivity shortcuts = openShortcuts();
        // The history entry point is the view tagged "history" inside the title bar's right
        // layout.
        tap(shortcuts.findViewById(com.ww.baselibrary.R.id.bar_right_layout).findViewWithTag("history"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InstructHistoryActivity.class.getName(), next.getComponent().getClassName());
        InstructHistoryActivity history = open(InstructHistoryActivity.class, next);
        RecyclerView list = history.getHistoryBinding().instructHistoryView.getRecyclerView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        // The instruction posted second is expected in the top row, which shows the list is newest
        // first.
        assertEquals("Restart device", ((TextView) list.getChildAt(0).findViewById(com.ww.instructlibrary.R.id.name)).getText().toString());
        assertEquals("Locate now", ((TextView) list.getChildAt(1).findViewById(com.ww.instructlibrary.R.id.name)).getText().toString());
    }

    @Test
    public void oldModuleHistoryListsWhatWasSentNewestFirst() throws Exception {
        call("POST", "device/send/instruction", "{\"imei\":\"" + CAR + "\",\"instructionId\":\"1\",\"platformType\":\"2\"}");
        call("POST", "device/send/instruction", "{\"imei\":\"" + CAR + "\",\"instructionId\":\"2\",\"platformType\":\"2\"}");
        // Its opener (the old module's InstructView) is in no screen of the build: started as that view starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.ww.instructlibrary.QueryHistoryActivity.class).putExtra("imei", CAR);
        com.ww.instructlibrary.QueryHistoryActivity history = open(com.ww.instructlibrary.QueryHistoryActivity.class, intent);
        java.util.List<String> names = new java.util.ArrayList<>();
        // Lays out again on every pass, because rows can arrive after the first layout.
        waitFor(() -> {
            layout(history.recyclerView);
            // The names are cleared each pass, so a partly filled list leaves no stale names
            // behind.
            names.clear();
            for (int i = 0; i < history.recyclerView.getChildCount(); i++) {
                TextView name = history.recyclerView.getChildAt(i).findViewById(com.ww.instructlibrary.R.id.name);
                // Rows without a name view are skipped, so only instruction rows are counted.
                if (name != null) names.add(name.getText().toString());
            }
            return names.size() == 2;
        });
        assertEquals(java.util.Arrays.asList("Restart device", "Locate now"), names);
    }

    @Test
    public void helpPageOpensItsPage() {
        // No screen of the app opens it: it is reached by its route, with the page and its title.
        android.os.Bundle page = new android.os.Bundle();
        page.putString("url", server.baseUrl() + "help/instructions.html");
        page.putString("title", "Instruction help");
        // The route path and the bundle are all the router gets. The test then opens whatever
        // intent it started.
        app.navigation2.Router.navigate("/deviceaboutlibrary/InstructionsWebViewActivity", page);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InstructionsWebViewActivity help = open(InstructionsWebViewActivity.class, next);
        android.webkit.WebView web = ((app.device.binding.WebViewBinding) help.getBinding()).webView;
        // The WebView shadow reports the last URL passed to it, which must be the bundle's "url".
        assertEquals(server.baseUrl() + "help/instructions.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The settings screen from the map card, and its instruction shortcut row. */
    private InstructShortCutActivity openShortcuts() {
        // The car's row in the home list shows it on the map; its card's settings button.
        com.ww.mainlibrary.HomeActivity home = open(com.ww.mainlibrary.HomeActivity.class, null);
        // DeviceScreensTest.openList brings the home screen's device list up.
        RecyclerView devices = DeviceScreensTest.openList(home);
        // Tapping the first row shows that device on the map card, which is where the settings
        // button is.
        tap(devices.getChildAt(0).findViewById(com.ww.mainlibrary.R.id.root_view));
        tap(home.findViewById(com.ww.mainlibrary.R.id.setting));
        // Uses a one-element array because the waitFor lambda can only capture effectively final
        // locals.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Other screens started on the way are skipped. The wait ends only at the settings
            // screen's intent.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(DeviceSettingActivity.class.getName())) started[0] = i;
            return started[0] != null;
        });
        assertEquals(CAR, started[0].getStringExtra("imei"));
        DeviceSettingActivity setting = open(DeviceSettingActivity.class, started[0]);
        // Idles the main looper, then drains every start queued so far, so the next
        // getNextStartedActivity returns the screen opened by the tap below.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The settings binding's first row opens the instruction shortcuts.
        tap(((app.binding.DeviceSettingBindingImpl) setting.settingBinding).settingRow1);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InstructShortCutActivity.class.getName(), next.getComponent().getClassName());
        return open(InstructShortCutActivity.class, next);
    }

    private static void layout(RecyclerView list) {
        // Waits until rows exist and no layout is pending, so getChildAt indexes rows that are
        // actually laid out.
        waitFor(() -> list.getChildCount() > 0 && !list.isLayoutRequested());
    }

    private static View row(RecyclerView list, String name) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // The label is found by its tag string, not by its id.
            TextView label = r.findViewWithTag(list.getContext().getString(com.ww.instructlibrary.R.string.tag_short_cut_recyclerview_name));
            // contentEquals compares against the label's CharSequence without needing toString().
            if (label != null && name.contentEquals(label.getText())) return r;
        }
        // Fails the test outright rather than returning null, so a missing row is reported by its
        // name.
        throw new AssertionError("no row " + name);
    }

    /** The latest toast's text (ToastUtils shows it in a view of its own). */
    static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns null while no toast has been shown yet, which lets waitFor keep polling.
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // The shadow gives no text when the toast has a custom view, so the text is taken from
        // that view instead.
        return text != null ? text : firstText(t.getView());
    }

    private static String firstText(View v) {
        // Depth-first search: the first TextView in child order wins, and null means the view tree
        // has none.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        // Delegates to the logged-in Backend and returns its parsed JSON answer, which the tests
        // read through its "data" member.
        return backend.call(method, path, json);
    }
}
