/*
 * Drives the model switch page and the IP page under Robolectric against a StubServer that each
 * test logs into afresh, then checks the outcome in the activities' bindings and through the
 * server's REST API. Screens do not chain on their own here: waitForStarted pops each started
 * intent from the application shadow and a new activity is built from it, and a result is handed
 * back by hand with receiveResult. waitFor keeps running the main looper between short sleeps, so
 * that callbacks from requests made on other threads can land before each check.
 */
package com.ww.deviceaboutlibrary;

import static testsupport.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

/**
 * The model switch and IP pages, opened as the bind path opens them (a device that this platform
 * does not take: its IMEI, and the IP page next), with the stand-in server behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSwitchScreensTest {
    private static final String VAN = "860000000000037";
    private Backend backend;
    private StubServer server;
    /**
     * Session token from the login, sent as the USER_TOKEN cookie by get to read the server state
     * directly.
     */
    private String token;

    @Before
    public void logIn() throws Exception {
        // Each test gets its own logged-in backend, and stop shuts its server down afterwards, so
        // no test sees data another test left behind.
        backend = Backend.logIn();
        server = backend.server;
        token = backend.token;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theModelPageFindsModelsByNameAndOpensTheIpPageWithTheChosenOne() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DeviceModelSwitchActivity.class)
                .putExtra("imei", VAN).putExtra("isJump", true);
        // setup() takes the activity through create, start and resume, so its first list request
        // is already under way.
        DeviceModelSwitchActivity models = Robolectric.buildActivity(DeviceModelSwitchActivity.class, start).setup().get();
        models.getModelListBinding().input.setText("t");
        // The list is compared with equals, so both its content and its order count: the filter
        // "t" must yield exactly GT06N then MT200.
        waitFor(() -> models.getMList().equals(java.util.List.of("GT06N", "MT200")));
        tap(row(models.getModelListBinding().recyclerView, "MT200"));
        // The tap only records a started intent; next builds the IP page from that intent so the
        // extras it carries can be asserted.
        DeviceSwitchIpActivity ip = next(DeviceSwitchIpActivity.class);
        assertEquals(VAN, ip.imei);
        assertEquals("MT200", ip.getDeviceModelName());
    }

    @Test
    public void theIpPageShowsTheServerTakesAnotherModelAndBindsTheDevice() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DeviceSwitchIpActivity.class)
                .putExtra("imei", VAN).putExtra("deviceModelName", "MT200");
        DeviceSwitchIpActivity ip = Robolectric.buildActivity(DeviceSwitchIpActivity.class, start).setup().get();
        DeviceNetworkFields f = new DeviceNetworkFields(ip);
        // The model instruction and the field text arrive asynchronously, so the test waits for
        // both before reading the port.
        waitFor(() -> ip.modelInstruct != null && "gps.tracker.test".equals(f.binding.domainNameText.getText().toString()));
        assertEquals("7018", f.binding.portText.getText().toString());
        assertEquals("mt200.tracker.test", ip.modelInstruct.getDomain());
        // The device type button opens the model page for a result.
        tap(f.binding.deviceModelLayout);
        Intent asked = waitForStarted(DeviceModelSwitchActivity.class);
        // The model page is built from the exact intent the IP page started, so the result it sets
        // belongs to that request.
        DeviceModelSwitchActivity models = Robolectric.buildActivity(DeviceModelSwitchActivity.class, asked).setup().get();
        models.getModelListBinding().input.setText("gt");
        // With "gt" only GT06N matches, which shows the filter narrowing the same list.
        waitFor(() -> models.getMList().equals(java.util.List.of("GT06N")));
        tap(row(models.getModelListBinding().recyclerView, "GT06N"));
        // Robolectric does not route a finished activity's result back by itself, so the model
        // page's result code and intent are delivered to the IP page here.
        shadowOf(ip).receiveResult(asked, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        waitFor(() -> ip.modelInstruct != null && "gt06.tracker.test".equals(ip.modelInstruct.getDomain()));
        assertEquals("GT06N", f.binding.deviceModelText.getText().toString());
        // The IP choice: copy hands the model's IP, not its domain, to a text message for the device.
        tap(ip.findViewById(R.id.btn_ip));
        // After btn_ip the field shows an address rather than the domain.
        assertEquals("198.51.100.10", f.binding.domainNameText.getText().toString());
        tap(f.binding.copyButton);
        Intent[] sms = new Intent[1];
        // The one-element array lets the lambda keep the intent it popped; any next started
        // activity is taken, whatever its component.
        waitFor(() -> (sms[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SENDTO, sms[0].getAction());
        // The assertions expect the message body to be an address other than the text in the
        // field.
        assertEquals("198.51.100.21", sms[0].getStringExtra("sms_body"));
        // Binding: the notice, and on closing it the home screen.
        tap(f.binding.enabledLabel);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sure) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        waitForStarted(com.ww.mainlibrary.HomeActivity.class);
        // The change is confirmed on the server, not in the UI: the device's realtime record must
        // now report the newly chosen type.
        JsonObject van = get("device/realtime/location?imei=" + VAN).getAsJsonObject("data");
        assertEquals("GT06N", van.getAsJsonObject("deviceTypeBean").get("typeName").getAsString());
    }

    /** The IP page's binding. */
    private static final class DeviceNetworkFields {
        final app.binding.DeviceNetworkBinding binding;

        DeviceNetworkFields(DeviceSwitchIpActivity ip) {
            binding = ip.getNetworkBinding();
        }
    }

    /** The list row's name view showing the given model, once the list is laid out. */
    private static View row(RecyclerView list, String name) {
        // Rows are read only once there are children and no layout is pending, so the child views
        // match the current list data.
        waitFor(() -> list.getChildCount() > 0 && !list.isLayoutRequested());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (text != null && name.equals(text.getText().toString())) return text;
        }
        // Only rows that are laid out are searched, so a matching row that is not on screen counts
        // as missing.
        throw new AssertionError("no row " + name);
    }

    private static Intent waitForStarted(Class<? extends Activity> screen) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each poll takes the next started intent off the queue; intents for other screens are
            // dropped, and once a match is held it is kept.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) intent[0] = i;
            return intent[0] != null;
        });
        return intent[0];
    }

    /**
     * Waits for the started intent of the given screen and builds that screen from it, fully set
     * up.
     */
    private static <T extends Activity> T next(Class<T> screen) {
        return Robolectric.buildActivity(screen, waitForStarted(screen)).setup().get();
    }

    interface Check {
        /**
         * Lets a condition throw checked exceptions, which waitFor turns into test failures.
         */
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    private static void waitFor(Check condition) {
        // 300 rounds with a 20 ms sleep give roughly six seconds of waiting, plus the looper time,
        // before the test times out.
        for (int i = 0; i < 300; i++) {
            // Queued main-thread work runs before each check, so UI updates posted from request
            // threads are visible to the condition.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.holds()) return;
                Thread.sleep(20);
            } catch (Exception e) {
                // An exception from the condition fails the test at once instead of being retried.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private JsonObject get(String path) throws Exception {
        // The response status is not checked; the parsed body is returned as it is.
        Request request = new Request.Builder().url(server.baseUrl() + "rest/combo/v1/" + path)
                .header("Cookie", "USER_TOKEN=" + token).build();
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Instance field initializers run at construction, before any test method, so get can use this
     * client even though it is declared last.
     */
    private final OkHttpClient http = new OkHttpClient();
}
