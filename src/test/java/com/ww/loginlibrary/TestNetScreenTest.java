/*
 * Opens the network test page from the login screen against a local StubServer, starts one run,
 * pumps the main looper until the page reports that it has finished, then checks the run. The
 * checks are that NetLog holds 100 request records and that the result line reports zero interface
 * errors. NetLog.records is a static list, so it is cleared before and after the run so that no
 * other test's requests are counted.
 */
package com.ww.loginlibrary;

import static testsupport.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ww.minelibrary.R;
import com.ww.minelibrary.TestNetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import logging.LogUtils;
import net.NetLog;
import stubserver.StubServer;

/** The network test page (opened from the login screen): one run sends 100 timed requests. */
@RunWith(RobolectricTestRunner.class)
public class TestNetScreenTest {
    @Test
    public void theLoginScreensNetworkTestReachesTheServerEveryTime() throws Exception {
        // Port 0 lets the server pick a free port, and LogUtils.baseUrl then points the app's
        // requests at it.
        StubServer server = StubServer.start(0);
        LogUtils.baseUrl = server.baseUrl();
        app.support.ARouterCore.context = org.robolectric.RuntimeEnvironment.getApplication();
        NetLog.records.clear();
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            testsupport.Steps.answerPermissions(login, true);
            // Six taps on logView are expected to start TestNetActivity, and the next line reads
            // that intent back from the application's queue of started activities.
            for (int i = 0; i < 6; i++) tap(((app.login2.LoginBindingImpl) login.getBinding()).logView);
            android.content.Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            TestNetActivity a = (TestNetActivity) Robolectric.buildActivity(TestNetActivity.class, opened).setup().get();
            tap(a.findViewById(R.id.start));
            TextView content = a.findViewById(R.id.content);
            // Polls at most 400 times with 25 ms sleeps (about 10 s), idling the main looper so
            // posted text updates land and sleeping so other threads can progress; it stops early
            // once the content text ends with the finish marker.
            for (int i = 0; i < 400 && !content.getText().toString().endsWith("请求结束"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals(100, NetLog.records.size());
            String result = ((TextView) a.findViewById(R.id.result)).getText().toString();
            assertTrue(result, result.startsWith("一共请求100 次") && result.endsWith("接口报错次数为0"));
        } finally {
            NetLog.records.clear();
            server.stop();
        }
    }
}
