package com.ww.overseasec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ww.pushlibrary.bean.PushResultBean;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void routeThroughThisTestsApplication() {
        // The router starts once per process; each test has its own Application.
        app.support.ARouterCore.context = RuntimeEnvironment.getApplication();
    }

    private static Intent afterSplash(Intent start) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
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
        PreferenceStore.put("ISLOGIN", true);
        Intent start = new Intent().putExtra("custom", "{\"messageTypeId\":\"2\",\"imei\":\"860000000000001\"}");
        Intent next = afterSplash(start);
        assertEquals("com.ww.mainlibrary.HomeActivity", next.getComponent().getClassName());
        PushResultBean push = next.getExtras().getParcelable("pushBean");
        assertEquals("860000000000001", push.getBundle().getString("filter"));
    }
}
