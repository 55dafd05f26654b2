/*
 * Covers more rows of the mine page in the same logged-in Robolectric setup as MineTest, whose
 * static helpers (logInToMine, openMine, open, waitFor, nextStarted) it imports. Each test follows
 * taps screen by screen. It then checks the intent that was started, the state of a freshly opened
 * screen, or the data the stub server holds, read back through call, which queries the REST API
 * directly with the session cookie.
 */
package com.ww.minelibrary;

import static testsupport.Steps.tap;
import static com.ww.minelibrary.MineTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.ww.commonlibrary.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** The mine page's other rows: about and the agreements, contact, share, feedback, alarm settings, offers, review. */
@RunWith(RobolectricTestRunner.class)
public class MineExtraTest {
    private Backend backend;
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        backend = logInToMine();
        server = backend.server;
    }

    /**
     * Builds the URL from the server's base URL, "rest/combo/v1/" and the path, and adds the
     * stored token as a USER_TOKEN cookie only when one is stored. A body is attached only when
     * json is given; with null json the method argument is not used and OkHttp sends a GET. The
     * reply is parsed as a JSON object, and an IOException fails the test as an AssertionError.
     */
    private com.google.gson.JsonObject call(String method, String path, String json) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server.baseUrl() + "rest/combo/v1/" + path);
        String token = PreferenceStore.getString("cookie", "");
        if (!token.isEmpty()) request.header("Cookie", "USER_TOKEN=" + token);
        if (json != null) request.method(method, okhttp3.RequestBody.create(json, okhttp3.MediaType.parse("application/json")));
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aboutOpensTheUserAgreement() {
        tap(openMine().findViewById(R.id.layout_about));
        AboutActivity about = open(AboutActivity.class);
        // The user agreement link (binding_2 of the layout).
        tap(((android.view.ViewGroup) about.findViewById(R.id.app_version_tv).getParent()).getChildAt(4));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/UserServiceAgreement.html"));
    }

    @Test
    public void offerSwitchIsSavedAndShownOnReopening() throws Exception {
        tap(openMine().getMBinding().toolbar.findViewWithTag("setting"));
        tap(open(SettingActivity.class).findViewById(R.id.layout_offer));
        OfferNotificationActivity offers = open(OfferNotificationActivity.class);
        // The account has both notices on; its e-mail shows on the e-mail row.
        waitFor(() -> offers.getMBinding().switchSecond.isChecked());
        waitFor(() -> "demo@example.com".equals(offers.getMBinding().contactText.getText().toString()));
        tap(offers.getMBinding().switchSecond);
        // Checked on the server through call, not on the switch: the setting's data.appPush must
        // read 0.
        waitFor(() -> call("GET", "user/discount/notice/setting", null).getAsJsonObject("data").get("appPush").getAsInt() == 0);
        // The switch stays off once its slide has ended.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(offers.getMBinding().switchSecond.isChecked());
        offers.finish();
        OfferNotificationActivity again = org.robolectric.Robolectric.buildActivity(OfferNotificationActivity.class).setup().get();
        waitFor(() -> !again.getMBinding().switchSecond.isChecked() && again.getMBinding().switchFirst.isChecked());
    }

    @Test
    public void contactShowsTheAccountsWhatsAppAndOpensTheChat() {
        MineActivity mine = openMine();
        // The mine page stores the user/info reply; the contact page reads it from there.
        waitFor(() -> !com.ww.databaselibrary.database.DataBase.getInstance().userInfoDao().queryUserListCursor_2("demo@example.com").isEmpty());
        tap(mine.findViewById(R.id.layout_contact));
        app.mine.databinding.ContactBinding binding = (app.mine.databinding.ContactBinding) open(ContactActivity.class).getLayoutBinding();
        waitFor(() -> "31201234567".equals(binding.contactText.getText().toString()));
        tap(binding.contactLayout);
        // The chat opens as a wa.me link built from the account's number.
        assertEquals("https://wa.me/31201234567", org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
