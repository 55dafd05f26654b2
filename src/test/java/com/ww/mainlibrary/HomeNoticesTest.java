/*
 * Tests of the notices HomeActivity shows right after a real login through LoginActivity, where
 * the account used decides what the server answers. start() resets EventBus's static default
 * instance through reflection so the next getDefault() builds a new bus. It also points the app at
 * a fresh StubServer and clears the static route providers, so no earlier test carries over. logIn
 * fills the login form and builds the HomeActivity from the intent it starts. The helpers then
 * wait for dialogs or started activities, or ask the server directly with the stored session
 * cookie.
 */
package com.ww.mainlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Steps.dialogWith;
import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ww.loginlibrary.LoginActivity;

import logging.LogUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import prefs.PreferenceStore;
import stubserver.StubServer;

/**
 * What the home screen tells an account right after its log in, through the login screen: the
 * update notice, the free-subscription review reminder, the discount dialog and the shop entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticesTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // defaultInstance is a private static field, so reflection with setAccessible is needed to
        // null it.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = StubServer.start(0);
        LogUtils.baseUrl = server.baseUrl();
        app.support.ARouterCore.context = RuntimeEnvironment.getApplication();
        // RouteIndex.providers is static, so providers registered in an earlier test are dropped
        // here.
        routing.RouteIndex.providers.clear();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void updateNoticeShowsTheServersNewerVersion() throws Exception {
        logIn("fleet@example.com");
        // The server offers this account 2.0.0; this install is 1.0.0.
        assertEquals("New version 2.0.0", ((TextView) updateNotice().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void reviewReminderConfirmOpensTheReviewPageAndMarksItRead() throws Exception {
        HomeActivity home = logIn("review@example.com");
        // A "1" here shows the reminder is still pending on the server, and after confirming it
        // must turn "0".
        assertEquals("1", remind());
        Dialog reminder = dialogWith(R.id.sure);
        assertEquals("Review the app and get a free subscription!", ((TextView) reminder.findViewById(R.id.content)).getText().toString());
        tap(reminder.findViewById(R.id.sure));
        assertEquals("com.ww.minelibrary.ReviewFreeSubscriptionActivity", nextStarted(home).getComponent().getClassName());
        waitFor(() -> "0".equals(remind()));
    }

    @Test
    public void reviewReminderCloseOnlyMarksItRead() throws Exception {
        HomeActivity home = logIn("review@example.com");
        Dialog reminder = dialogWith(R.id.sure);
        tap(reminder.findViewById(R.id.close));
        waitFor(() -> "0".equals(remind()));
        assertTrue(!reminder.isShowing());
        // Drains both the activity's and the application's started-activity queues until both
        // return null, checking that no start is the review page.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null
                || (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(i.getComponent() == null || !i.getComponent().getClassName().endsWith("ReviewFreeSubscriptionActivity"));
        }
    }

    @Test
    public void discountDialogShowsTheAccountsCoupons() throws Exception {
        HomeActivity home = logIn("promo@example.com");
        // Of the account's own coupons: the largest of type 2, then the largest of type 1 (discounts in 1/1000).
        RecyclerView coupons = (RecyclerView) dialogWith(R.id.indicator, R.id.discount).findViewById(R.id.recycler_view);
        List<String> ids = new ArrayList<>();
        for (Object c : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) coupons.getAdapter()).getData()) {
            ids.add(((com.ww.commonlibrary.bean.renewal.CouponBeans) c).getId());
        }
        assertEquals(List.of("WELCOME15", "MONTH10"), ids);
        // One coupon shows at a time: the first, its discount as a percentage.
        assertEquals("15.00%", ((TextView) coupons.getChildAt(0).findViewById(R.id.discount)).getText().toString());
        // This account's user info names no shop: the entry stays hidden.
        waitFor(() -> home.userInfo != null);
        assertEquals(View.GONE, home.findViewById(R.id.shop).getVisibility());
    }

    @Test
    public void shopEntryShowsWhenTheUserInfoSaysSoAndOpensTheShop() throws Exception {
        HomeActivity home = logIn("fleet@example.com");
        // The update notice comes first: it is closed.
        tap(updateNotice().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> home.findViewById(R.id.shop).getVisibility() == View.VISIBLE);
        tap(home.findViewById(R.id.shop));
        Intent shop = nextStarted(home);
        // The shop opens as a plain view intent on the shop URL taken from the user info.
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("http://shop.example.com/fleet", shop.getDataString());
    }

    /** Logs in on the login screen as [email] (password 123456) and opens the home screen it starts. */
    private HomeActivity logIn(String email) throws Exception {
        // Idles the looper and then drains both queues of started activities, so nextStarted later
        // sees only what the login tap starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        while (shadowOf(login).getNextStartedActivity() != null) ;
        // collect gathers EditTexts depth-first in layout order, so the first field is taken as
        // the email and the second as the password.
        List<EditText> fields = new ArrayList<>();
        collect(login.getBinding().getRoot(), fields);
        fields.get(0).setText(email);
        fields.get(1).setText("123456");
        tap(((app.login2.LoginBindingImpl) login.getBinding()).loginButton);
        Intent next = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Building HomeActivity from the started intent keeps whatever extras the login screen put
        // in it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Pre-order depth-first walk: a view is added before any of its children.
     */
    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Each poll takes one intent from the activity's queue, or failing that from the application's
     * queue, and consumes it; waitFor retries until one appears.
     */
    private static Intent nextStarted(android.app.Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next.set(i);
            return i != null;
        });
        return next.get();
    }

    /**
     * Scans every dialog shown so far and keeps the last AlertDialog that is still showing,
     * retrying until one exists.
     */
    private static AlertDialog updateNotice() {
        AtomicReference<AlertDialog> found = new AtomicReference<>();
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()) found.set((AlertDialog) d);
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** The server's review reminder answer for the account that is logged in. */
    private String remind() {
        // Calls the server directly with the session cookie saved in PreferenceStore, sending an
        // empty token if none is saved; an IOException becomes an AssertionError so the test
        // fails.
        Request request = new Request.Builder().url(server.baseUrl() + "rest/combo/v1/user/feedback/remind")
                .header("Cookie", "USER_TOKEN=" + PreferenceStore.getString("cookie", "")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
