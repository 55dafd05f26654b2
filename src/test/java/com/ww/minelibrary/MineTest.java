/*
 * Tests the account page and the screens it opens, and holds the static helpers the other test
 * classes here import. Under Robolectric a tap only records a started intent. open takes the next
 * one, checks its class and builds the screen, and waitFor idles the main looper while sleeping in
 * real time so replies from the stub server can land. logInToMine must come before openMine,
 * because it resets the event bus and stores the login name and type the screens read. call
 * reaches the server directly, to check what the app changed there.
 */
package com.ww.minelibrary;

import static testsupport.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ww.mainlibrary.HomeActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** The account ("mine") page and what it opens, from the home screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private Backend backend;
    private StubServer server;
    private String token;
    /**
     * Captured when the test instance is made, before the test runs, so stop can undo the change a
     * language choice makes to the default locale.
     */
    private final java.util.Locale locale = java.util.Locale.getDefault();

    @Before
    public void logIn() throws Exception {
        backend = logInToMine();
        server = backend.server;
        token = backend.token;
    }

    @After
    public void stop() {
        server.stop();
        // A language choice sets the process's default locale; the next test starts from the phone's.
        java.util.Locale.setDefault(locale);
    }

    @Test
    public void minePageShowsTheAccountFromTheServer() throws Exception {
        MineActivity mine = openMine();
        // The name arrives with the account reply from the server, so it is polled rather than
        // read at once.
        waitFor(() -> "Demo".equals(mine.getMBinding().nameText.getText().toString()));
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        MineActivity mine = openMine();
        tap(mine.getMBinding().toolbar.findViewWithTag("setting"));
        SettingActivity settings = open(SettingActivity.class);
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.bar_title)).getText().toString());
        // In this layout the view with id text_version opens the log-out confirmation, and sure on
        // that dialog confirms it.
        tap(settings.findViewById(R.id.text_version));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        // ISLOGIN is cleared once the log-out has gone through, after which the login screen has
        // been started.
        waitFor(() -> !PreferenceStore.getBoolean("ISLOGIN", false));
        assertEquals("com.ww.loginlibrary.LoginActivity", nextStarted().getComponent().getClassName());
        // The server no longer knows the session.
        assertEquals(401, call("GET", "user/info", null).get("code").getAsInt());
    }

    @Test
    public void unitChoiceIsStoredAndDistancesFollowIt() {
        MineActivity mine = openMine();
        tap(mine.getMBinding().toolbar.findViewWithTag("setting"));
        SettingActivity settings = open(SettingActivity.class);
        // One map SDK in this build: the map type row stays hidden (the code shows it with two).
        assertEquals(View.GONE, settings.findViewById(R.id.layout_container).getVisibility());
        tap(settings.findViewById(R.id.layout_unit));
        UnitSelectActivity chooser = open(UnitSelectActivity.class);
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        assertEquals("Imperial (mi, mph)", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // Tapping the row's root view, not its text, is what selects it; idling lets the choice be
        // stored and the chooser finish.
        tap(list.getChildAt(1).findViewById(R.id.root_view));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1002, PreferenceStore.getInt(1001, "CURRENT_PHONE_UNIT"));
        assertTrue(chooser.isFinishing());
        // 16.09 km/h from the server shows as 10.00 mph.
        assertEquals("10.00", units.PhoneUnitState.convertValue("16.09", true));
        assertEquals("mph", units.PhoneUnitState.convertUnit("km/h"));
    }

    @Test
    public void changingThePasswordChecksThePairAndTheOldOne() throws Exception {
        // The account's status comes from user/info: it has a password to change.
        AccountSecurityActivity security = openSecurity();
        tap(security.findViewById(R.id.layout_second));
        UpdatePasswordActivity update = open(UpdatePasswordActivity.class);

        // New and confirmation differ, so the screen refuses before any request: the toast is read
        // at once, without waiting.
        fill(update, "123456", "654321", "654322");
        assertEquals("The two passwords do not match", toast());
        // The pair matches but the old password is wrong; the refusal comes from the server's
        // reply, so its toast is waited for.
        fill(update, "111111", "654321", "654321");
        waitFor(() -> "old password is wrong".equals(toast()));
        // The right old password changes it and ends the session, which sends the app back to
        // login.
        fill(update, "123456", "654321", "654321");
        waitFor(() -> !PreferenceStore.getBoolean("ISLOGIN", false));
        assertEquals("com.ww.loginlibrary.LoginActivity", nextStarted().getComponent().getClassName());
        // The new password logs in (the app sends its MD5).
        assertEquals(200, call("POST", "user/login", "{\"username\":\"demo@example.com\",\"password\":\"c3a5d5e3db1f84500ea96e43e1d80fe1\",\"loginType\":\"3\"}").get("code").getAsInt());
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() throws Exception {
        AccountSecurityActivity security = openSecurity();
        tap(security.findViewById(R.id.layout_third));
        // A confirmation dialog comes first; only its sure button leads to the cancellation page.
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        AccountCancellationActivity cancel = open(AccountCancellationActivity.class);
        // The field must match the login name that logInToMine stores.
        assertEquals("demo@example.com", ((EditText) cancel.findViewById(R.id.email_input)).getText().toString());
        tap(cancel.findViewById(R.id.get_code));
        // lastCode reads the code the stub server issued for that address, as the user would read
        // it from the e-mail.
        waitFor(() -> server.lastCode("demo@example.com") != null);
        ((EditText) cancel.findViewById(R.id.code_input)).setText(server.lastCode("demo@example.com"));
        tap(cancel.findViewById(R.id.confirm));
        // The success dialog is told apart from the earlier confirmation by its hidden cancel
        // button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.cancel) != null
                && ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.cancel).getVisibility() == View.GONE);
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!PreferenceStore.getBoolean("ISLOGIN", false));
        assertEquals("com.ww.loginlibrary.LoginActivity", nextStarted().getComponent().getClassName());
        // A login as the cancelled account is now refused with code 1001 instead of 200.
        assertEquals(1001, call("POST", "user/login", "{\"username\":\"demo@example.com\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\",\"loginType\":\"3\"}").get("code").getAsInt());
    }

    @Test
    public void languageFromTheSettingsIsKeptByTheServer() {
        MineActivity mine = openMine();
        tap(mine.getMBinding().toolbar.findViewWithTag("setting"));
        tap(open(SettingActivity.class).findViewById(R.id.layout_language));
        Intent next = nextStarted();
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept so the screen can be destroyed at the end.
        org.robolectric.android.controller.ActivityController<LanguageSelectActivity> screen = Robolectric.buildActivity(LanguageSelectActivity.class, next).setup();
        LanguageSelectActivity languages = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = languages.getViewBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The row is found by its shown name, so the list order does not matter.
            if ("Deutsch".equals(((TextView) row.findViewById(R.id.name)).getText().toString())) tap(row.findViewById(R.id.root_view));
        }
        // The language is read from the stub server's record for the account, so this checks that
        // the server got it, not only the local store.
        waitFor(() -> "de".equals(stubserver.MineRoutes.lang(server, "demo@example.com")));
        assertEquals("de", PreferenceStore.getString("APP_LANGUAGE", ""));
        // The screen has finished: its end clears the tick it set on the (shared) language list.
        screen.destroy();
    }

    @Test
    public void aboutShowsTheVersionAndTheServersNewerOne() throws Exception {
        // The server offers the fleet account 2.0.0 and this install is 1.0.0: the home screen tells
        // of it first (closed here), then the mine page's new-version dot shows.
        PreferenceStore.put("cookie", backend.call("POST", "user/login", "{\"username\":\"fleet@example.com\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\",\"loginType\":\"3\"}")
                .getAsJsonObject("data").get("appLoginToken").getAsString());
        // A fresh home screen runs with the fleet account's token stored as the cookie just above;
        // its update alert must be closed before the mine entry can be reached.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        testsupport.Steps.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        testsupport.Steps.tap(home.findViewById(com.ww.mainlibrary.R.id.mine));
        MineActivity mine = open(MineActivity.class);
        waitFor(() -> mine.getMBinding().tipView.getVisibility() == View.VISIBLE);
        tap(mine.findViewById(R.id.layout_about));
        AboutActivity about = open(AboutActivity.class);
        assertEquals("Current version V1.0.0", ((TextView) about.findViewById(R.id.app_version_tv)).getText().toString());
        // The update dialog names the server's version.
        waitFor(() -> {
            // All shown dialogs are scanned, since the update dialog need not be the latest one.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView message = d.isShowing() ? d.findViewById(android.R.id.message) : null;
                if (message != null && "2.0.0".equals(message.getText().toString())) return true;
            }
            return false;
        });
    }

    /** Mine, its settings, then account security once the account's status has come. */
    static AccountSecurityActivity openSecurity() {
        MineActivity mine = openMine();
        tap(mine.getMBinding().toolbar.findViewWithTag("setting"));
        tap(open(SettingActivity.class).findViewById(R.id.layout_account_security));
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        // Returns only once the screen's security state holds 2, so a tap on its rows acts on the
        // loaded account status.
        waitFor(() -> Integer.valueOf(2).equals(((androidx.databinding.g_2<?>) security.securityState.d).b));
        return security;
    }

    /**
     * Fills old, new and confirmation, then resets toasts so toast reports only this submit's,
     * taps submit and idles the looper once; a refusal from the server may still need a waitFor.
     */
    private static void fill(UpdatePasswordActivity update, String old, String fresh, String again) {
        ((EditText) update.findViewById(R.id.old_password)).setText(old);
        ((EditText) update.findViewById(R.id.new_password)).setText(fresh);
        ((EditText) update.findViewById(R.id.confirm_password)).setText(again);
        ShadowToast.reset();
        tap(update.findViewById(R.id.submit));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text (blankj's ToastUtils shows it in a view of its own). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // ShadowToast holds text for toasts made with a text; this may be null for a toast built
        // from its own view, which is searched below.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        // Breadth-first search through the toast's view: the first TextView met, the one nearest
        // the root, gives the text, and a view with no TextView yields null.
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(t.getView());
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof TextView) return ((TextView) v).getText().toString();
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    static void waitFor(BooleanSupplier condition) {
        // 300 rounds of 20 ms looper time plus a 20 ms real sleep give about 6 s of looper time
        // and at least 6 s of wall time before giving up. The sleep lets worker threads, such as
        // network calls to the stub server, post their results for the next idle.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the last round, so a result that lands during
        // the final sleep still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The logged-in start with the login name and type (3, an e-mail account, as the login screen
     * keeps the server's answer) that the mine screens read. Screens of earlier tests
     * stay on the (process-wide) event bus; a language or unit change would make them restart too.
     */
    public static Backend logInToMine() throws Exception {
        // Setting EventBus's static defaultInstance to null makes the next EventBus.getDefault()
        // build a new bus, dropping subscribers left by earlier tests' screens.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Backend backend = Backend.logIn();
        PreferenceStore.put("APP_LOGIN_NAME", "demo@example.com");
        PreferenceStore.put("LOGIN_TYPE", 3);
        return backend;
    }

    /** Home, then its mine entry. */
    public static MineActivity openMine() {
        // Home is built and idled, and every intent it started is drained, so the first intent
        // started after the tap is the mine screen's.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        testsupport.Steps.tap(home.findViewById(com.ww.mainlibrary.R.id.mine));
        return open(MineActivity.class);
    }

    /** The next screen started, which must be of [cls]: built and shown. */
    public static <T extends Activity> T open(Class<T> cls) {
        // Fails at once on a wrong screen; the screen is built with that very intent so its extras
        // reach it, and idling lets its first posted work run.
        Intent next = nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }

    JsonObject call(String method, String path, String json) throws Exception {
        return backend.call(method, path, json);
    }

    @Test
    public void theRightOldPasswordAfterAWrongOneChangesIt() throws Exception {
        AccountSecurityActivity security = openSecurity();
        testsupport.Steps.tap(security.findViewById(R.id.layout_second));
        UpdatePasswordActivity update = open(UpdatePasswordActivity.class);
        // Two submits on the same screen, with the wrong old password first; each waits for its
        // own toast after a reset, so the second result is not mistaken for the first.
        for (String old : new String[] {"111111", "123456"}) {
            ((EditText) update.findViewById(R.id.old_password)).setText(old);
            ((EditText) update.findViewById(R.id.new_password)).setText("654321");
            ((EditText) update.findViewById(R.id.confirm_password)).setText("654321");
            ShadowToast.reset();
            testsupport.Steps.tap(update.findViewById(R.id.submit));
            waitFor(() -> toast() != null);
        }
        // The last toast is the success one, and the ended session starts the login screen.
        assertEquals("Password changed, please log in", toast());
        assertEquals("com.ww.loginlibrary.LoginActivity", nextStarted().getComponent().getClassName());
    }
}
