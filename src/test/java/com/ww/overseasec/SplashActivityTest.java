/*
 * Drives the splash screen through its delay and checks where it goes next. With nobody logged in
 * it opens login. With someone logged in it opens home, carrying a notification's payload, and for
 * an order message home then opens the order records. A logged-in start also fetches and stores
 * the IPC token. Login state goes in through PreferenceStore. afterSplash builds the splash, runs
 * the main looper past SPLASH_DELAY_MS and reads the next started intent. The token test talks
 * HTTP to a StubServer and polls the looper until the token arrives.
 */
package com.ww.overseasec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ww.pushlibrary.bean.PushResultBean;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import logging.LogUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import prefs.PreferenceStore;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void routeThroughThisTestsApplication() {
        // The router starts once per process; each test has its own Application.
        app.support.ARouterCore.context = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the intent started once the splash delay has passed; the splash's own shadow is read
     * first and, if it started nothing itself, the Application's queue, so a start through either
     * is caught.
     */
    private static Intent afterSplash(Intent start) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        // Advances the main looper by the splash delay so the navigation posted for it runs.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void nobodyLoggedInOpensLogin() {
        Intent next = afterSplash(new Intent());
        assertEquals("com.ww.loginlibrary.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void loggedInUserOpensHomeWithThePushScreen() {
        // ISLOGIN set to true is what separates this test from nobodyLoggedInOpensLogin, which
        // leaves it unset and gets login.
        PreferenceStore.put("ISLOGIN", true);
        // The notification's click reaches the app's receiver, which opens the splash with the payload.
        new com.ww.pushlibrary.utils.NotificationClickReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("com.ww.pushlibrary.fcm.receiver.action").putExtra("custom", "{\"messageTypeId\":\"2\",\"imei\":\"860000000000001\"}"));
        // The receiver starts the splash through the Application, so its intent is read there and
        // then replayed into afterSplash.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        Intent next = afterSplash(start);
        assertEquals("com.ww.mainlibrary.HomeActivity", next.getComponent().getClassName());
        PushResultBean push = next.getExtras().getParcelable("pushBean");
        // The payload's imei comes through as the bundle's filter value.
        assertEquals("860000000000001", push.getBundle().getString("filter"));
    }

    @Test
    public void loggedInStartKeepsTheAccountsIpcToken() throws Exception {
        // Port 0 lets the server take any free port; baseUrl reports which one it took.
        StubServer server = StubServer.start(0);
        try {
            // The app's base URL points at the same server the test logs in against, so the token
            // the splash stores can be compared with that server's.
            LogUtils.baseUrl = server.baseUrl();
            OkHttpClient http = new OkHttpClient();
            String login = "{\"username\":\"demo@example.com\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\",\"loginType\":\"3\"}";
            Request request = new Request.Builder().url(server.baseUrl() + "rest/combo/v1/user/login")
                    .post(RequestBody.create(login, MediaType.parse("application/json"))).build();
            String token;
            try (Response r = http.newCall(request).execute()) {
                token = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject()
                        .getAsJsonObject("data").get("appLoginToken").getAsString();
            }
            // The login token goes in as the cookie and the user is marked logged in before the
            // splash is built, since the splash reads both on start.
            PreferenceStore.put("cookie", token);
            PreferenceStore.put("ISLOGIN", true);
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Polls at most 300 times with 20 ms sleeps, about 6 s, idling the main looper each
            // round so a reply from a background thread can be delivered; it stops as soon as
            // IPC_TOKEN is no longer empty.
            for (int i = 0; i < 300 && PreferenceStore.getString("IPC_TOKEN", null).isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Asks the server directly for the token it hands this user, to compare with what the
            // splash stored.
            Request ipc = new Request.Builder().url(server.baseUrl() + "rest/tange/token/get")
                    .header("Cookie", "USER_TOKEN=" + token).build();
            try (Response r = http.newCall(ipc).execute()) {
                String expected = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().get("data").getAsString();
                assertTrue(expected.startsWith("ipc-"));
                assertEquals(expected, PreferenceStore.getString("IPC_TOKEN", null));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void orderRecordMessageOpensTheOrderRecordsAboveHome() throws Exception {
        // Backend.logIn leaves a user logged in against a running server, which the finally block
        // stops even when an assertion fails.
        testsupport.Backend backend = testsupport.Backend.logIn();
        try {
            new com.ww.pushlibrary.utils.NotificationClickReceiver().onReceive(RuntimeEnvironment.getApplication(),
                    new Intent("com.ww.pushlibrary.fcm.receiver.action").putExtra("custom", "{\"messageTypeId\":\"3\"}"));
            Intent home = afterSplash(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals("com.ww.mainlibrary.HomeActivity", home.getComponent().getClassName());
            // Home starts the next screen itself, so it is built from the intent the splash
            // produced.
            Robolectric.buildActivity(com.ww.mainlibrary.HomeActivity.class, home).setup();
            // (the home screen's own permission prompt comes first)
            Intent onTop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (onTop.getComponent() == null) onTop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.ww.renewlibrary.OrderRecordActivity", onTop.getComponent().getClassName());
            // PUSH_TYPE carries the payload's messageTypeId of 3 through splash and home to the
            // order records.
            assertEquals("3", onTop.getStringExtra("PUSH_TYPE"));
        } finally {
            backend.server.stop();
        }
    }
}
