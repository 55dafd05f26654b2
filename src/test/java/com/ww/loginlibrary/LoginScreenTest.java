/*
 * Drives the login module's screens under Robolectric, with a StubServer started on port 0 before
 * each test and stopped after. Tests type into fields found by position, tap views from the login
 * binding, then check the next started activity or the toast text. The static helpers poll the
 * main looper for results that arrive asynchronously. The register and reset flows read the mailed
 * code from the server with lastCode. Those forms are addressed by child index: 0 e-mail, 1
 * password, 3 code, 4 code button, and 6 (register) or 5 (reset) submit.
 */
package com.ww.loginlibrary;

import static testsupport.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import logging.LogUtils;
import stubserver.StubServer;

/** The login module's screens, driven as a user would, with the stub server behind them. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        // LogUtils.baseUrl is pointed at this test's server.
        LogUtils.baseUrl = server.baseUrl();
        // The router keeps the context of the first Application of this JVM: give it this test's.
        app.support.ARouterCore.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.stop();
    }

    static <T> T await(Supplier<T> what) throws InterruptedException {
        T v = null;
        // Polls up to 200 times, idling the main looper and sleeping 25 ms each time (about five
        // seconds). It stops at the first non-null value and returns null if none comes.
        for (int i = 0; i < 200 && (v = what.get()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return v;
    }

    static Intent nextStarted() throws InterruptedException {
        // The application is captured once, so every poll reads the same shadow.
        Application current = RuntimeEnvironment.getApplication();
        return await(() -> shadowOf(current).getNextStartedActivity());
    }

    static String toast() throws InterruptedException {
        // Returns null when no toast appears within await's wait.
        Toast t = await(ShadowToast::getLatestToast);
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with a custom view has no shadow text, so its first TextView is read instead.
        return text != null ? text : find(t.getView(), TextView.class, 0).getText().toString();
    }

    /** The n-th view of this type under root, in layout order. */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Class<V> type, int n) {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            // n drops only when the type matches, so n = 1 returns the second match. The search is
            // breadth-first, so matches nearer the root come first.
            if (type.isInstance(v) && n-- == 0) return (V) v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
        }
        // Null when fewer than n + 1 views of the type exist.
        return null;
    }

    /** Opens the login screen and drops what it started on opening (the notification permission request). */
    private LoginActivity open() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idles, then drains the starts recorded by both the application and the activity, so the
        // next lookup sees only what a test triggers.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        while (shadowOf(a).getNextStartedActivity() != null) ;
        return a;
    }

    private static void type(LoginActivity a, String email, String password) {
        View root = a.getBinding().getRoot();
        find(root, EditText.class, 0).setText(email);
        find(root, EditText.class, 1).setText(password);
        // Lets the work posted by the text changes run before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInOpensHome() throws Exception {
        LoginActivity a = open();
        type(a, "demo@example.com", "123456");
        tap(((app.login2.LoginBindingImpl) a.getBinding()).loginButton);
        Intent home = nextStarted();
        assertEquals("com.ww.mainlibrary.HomeActivity", home.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity a = open();
        type(a, "demo@example.com", "wrong1");
        tap(((app.login2.LoginBindingImpl) a.getBinding()).loginButton);
        assertEquals("wrong account or password", toast());
    }

    @Test
    public void emptyPasswordKeepsLoginOff() throws Exception {
        LoginActivity a = open();
        type(a, "demo@example.com", "");
        TextView button = ((app.login2.LoginBindingImpl) a.getBinding()).loginButton;
        // An empty password leaves the button disabled.
        assertFalse(button.isEnabled());
        tap(button);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping it anyway starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Follows the intent a screen started: the next screen as the app opens it. */
    @SuppressWarnings("unchecked")
    static Activity follow(Intent intent) throws Exception {
        // Loads the class named by the intent's component and builds it with that same intent, so
        // its extras arrive.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The form of a register / forgotten-password screen: e-mail, password, toggle, code, code button, (agreement,) submit. */
    static ViewGroup form(Activity screen) {
        // The form is the parent of the content's first EditText, so children are addressed by
        // index in it.
        return (ViewGroup) find(screen.findViewById(android.R.id.content), EditText.class, 0).getParent();
    }

    static void fill(ViewGroup form, int child, String text) {
        ((EditText) form.getChildAt(child)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String askCode(StubServer server, ViewGroup form, String email) throws InterruptedException {
        fill(form, 0, email);
        // Child 4 is the code button. The server records the code it mails for that address.
        tap(form.getChildAt(4));
        String code = await(() -> server.lastCode(email));
        // The request's loading notice covers the form until the answer is in.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? Boolean.TRUE : null);
        // Returns the code only after any loading dialog has gone, so the next taps reach the
        // form.
        return code;
    }

    @Test
    public void registerThenLogIn() throws Exception {
        LoginActivity a = open();
        tap(((app.login2.LoginBindingImpl) a.getBinding()).registerLink);
        ViewGroup form = form(follow(nextStarted()));
        // The code goes into child 3, the password into child 1, and child 6 submits the register
        // form.
        fill(form, 3, askCode(server, form, "new@example.com"));
        fill(form, 1, "secret1");
        tap(form.getChildAt(6));
        // A new account has no device: home opens, with the bind-device page on top.
        assertTrue(opened().contains("com.ww.mainlibrary.HomeActivity"));
        LoginActivity again = open();
        type(again, "new@example.com", "secret1");
        tap(((app.login2.LoginBindingImpl) again.getBinding()).loginButton);
        assertTrue(opened().contains("com.ww.mainlibrary.HomeActivity"));
    }

    /** The classes of all screens started, once the first one is. */
    static java.util.Set<String> opened() throws InterruptedException {
        java.util.Set<String> names = new java.util.HashSet<>();
        // Waits for the first start, then drains the rest without waiting, until none is left.
        for (Intent i = nextStarted(); i != null; i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
            names.add(i.getComponent().getClassName());
        return names;
    }

    @Test
    public void registerRefusesShortPassword() throws Exception {
        LoginActivity a = open();
        tap(((app.login2.LoginBindingImpl) a.getBinding()).registerLink);
        ViewGroup form = form(follow(nextStarted()));
        fill(form, 3, askCode(server, form, "short@example.com"));
        fill(form, 1, "abc");
        tap(form.getChildAt(6));
        assertEquals("The password must be 6 to 18 characters", toast());
        assertNotNull(server.lastCode("short@example.com")); // the code was not spent: nothing was sent
    }

    @Test
    public void forgottenPasswordSetsNewOne() throws Exception {
        LoginActivity a = open();
        // Only the e-mail is typed. The forgotten-password screen must pick it up.
        type(a, "demo@example.com", "");
        tap(((app.login2.LoginBindingImpl) a.getBinding()).forgetPasswordButton);
        Activity forget = follow(nextStarted());
        ViewGroup form = form(forget);
        assertEquals("demo@example.com", ((EditText) form.getChildAt(0)).getText().toString());
        fill(form, 3, askCode(server, form, "demo@example.com"));
        fill(form, 1, "newpass1");
        // This form has no agreement row, so the submit button is child 5.
        tap(form.getChildAt(5));
        // The screen finishes once the new password is accepted.
        await(() -> forget.isFinishing() ? true : null);
        LoginActivity again = open();
        type(again, "demo@example.com", "newpass1");
        tap(((app.login2.LoginBindingImpl) again.getBinding()).loginButton);
        assertEquals("com.ww.mainlibrary.HomeActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void tappingTheTitleSixTimesOpensNetworkTest() throws Exception {
        LoginActivity a = open();
        // Six taps on the title open the network test screen.
        for (int i = 0; i < 6; i++) tap(((app.login2.LoginBindingImpl) a.getBinding()).logView);
        assertEquals("com.ww.minelibrary.TestNetActivity", nextStarted().getComponent().getClassName());
    }

    /** Opens the home screen that a login started and lists the names of the devices that it shows. */
    private static java.util.List<String> homeDevices(Intent started, int count) {
        assertEquals("com.ww.mainlibrary.HomeActivity", started.getComponent().getClassName());
        com.ww.mainlibrary.HomeActivity home = Robolectric.buildActivity(com.ww.mainlibrary.HomeActivity.class, started).setup().get();
        // Tab 1 shows the device list.
        tap(com.ww.mainlibrary.HomeListTest.tab(home, 1));
        testsupport.Steps.waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView list = home.findViewById(com.ww.mainlibrary.R.id.recycler_view);
            // Waits until the adapter holds the expected count, because the list loads from the
            // server after opening.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(com.ww.mainlibrary.R.id.recycler_view);
        // Measures and lays out the list at 1080 × 1920, so its rows exist as children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(com.ww.mainlibrary.R.id.name)).getText().toString());
        return names;
    }

    /** Opens the login screen and allows its notifications, so that the system takes the next permission request. */
    private static LoginActivity openAllowingNotifications() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Grants the login screen's own request, so the request made next is the camera's.
        testsupport.Steps.answerPermissions(a, true);
        return a;
    }

    /** Taps "Scan to log in" with code in front of the camera, allows the camera and hands the scan page's answer back. */
    private static void scanToLogIn(LoginActivity a, String code) throws Exception {
        // Sets the code the scan screen will read.
        scan.ScanActivity.see(code);
        testsupport.Steps.tap(((app.login2.LoginBindingImpl) a.getBinding()).scanButton);
        // Grants the camera request that tapping the scan button raised.
        testsupport.Steps.answerPermissions(a, true);
        Intent scanning = nextStarted();
        assertEquals(scan.ScanActivity.class.getName(), scanning.getComponent().getClassName());
        scan.ScanActivity scanner = Robolectric.buildActivity(scan.ScanActivity.class, scanning).setup().get();
        // Hands the scan screen's result code and data back to the login screen as the answer to
        // its request.
        shadowOf(a).receiveResult(scanning, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanningADevicesCodeLogsInAsThatDevice() throws Exception {
        LoginActivity a = openAllowingNotifications();
        scanToLogIn(a, "860000000000011");
        // The scanned code fills the first field, the account field.
        assertEquals("860000000000011", find(a.getBinding().getRoot(), EditText.class, 0).getText().toString());
        assertEquals(java.util.List.of("Family car"), homeDevices(nextStarted(), 1));
    }

    @Test
    public void scanningAnUnknownCodeIsRefused() throws Exception {
        LoginActivity a = openAllowingNotifications();
        scanToLogIn(a, "860000000000999");
        // An unknown code gets the same server message as a wrong password, and the login screen
        // stays open.
        assertEquals("wrong account or password", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void googleLoginOpensThatAccountsHome() throws Exception {
        LoginActivity a = open();
        // The account that GoogleSignInStandIn.choose sets is returned to the Google button's
        // flow.
        signin.GoogleSignInStandIn.choose("demo@example.com");
        testsupport.Steps.tap(((app.login2.LoginBindingImpl) a.getBinding()).googleLoginButton);
        assertEquals(java.util.List.of("Family car", "Bike"), homeDevices(nextStarted(), 2));
    }

    @Test
    public void cancelledGoogleChoiceShowsTheFailure() throws Exception {
        LoginActivity a = open();
        // Choosing null makes the choice come back cancelled.
        signin.GoogleSignInStandIn.choose(null);
        testsupport.Steps.tap(((app.login2.LoginBindingImpl) a.getBinding()).googleLoginButton);
        assertEquals(signin.GoogleSignInStandIn.CANCELLED, toast());
        // After the failure nothing is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
