package com.ww.minelibrary;

import static testsupport.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.loginlibrary.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

/**
 * The language list opened from the login screen's title bar: picking a language stores it, closes the
 * list and restarts the login screen in that language; English brings English back.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectTest {
    @Test
    public void pickingGermanShowsTheLoginScreenInGermanAndEnglishBringsItBack() throws Exception {
        app.support.ARouterCore.context = RuntimeEnvironment.getApplication();
        // Screens of earlier tests stay on the (process-wide) event bus; this test's language
        // change would make them restart too.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The settings store, the default locale and the language beans outlive a test; an earlier test
        // may have chosen a language.
        PreferenceStore.put("APP_LANGUAGE", null);
        java.util.Locale.setDefault(java.util.Locale.US);
        for (Object bean : common.AppEvents.getLanguageList()) ((com.ww.commonlibrary.bean.LanguageBean) bean).setChecked(false);
        org.robolectric.android.controller.ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        assertTrue(shows(login.get().getWindow().getDecorView(), "Log in"));
        LanguageSelectActivity a = choose(login.get(), "Deutsch", "English");
        assertEquals("de", PreferenceStore.getString("APP_LANGUAGE", ""));
        assertTrue(a.isFinishing());
        // The login screen has restarted in German.
        assertTrue(shows(login.get().getWindow().getDecorView(), "Anmelden"));
        choose(login.get(), "English", "Deutsch");
        assertEquals("en", PreferenceStore.getString("APP_LANGUAGE", ""));
        assertTrue(shows(login.get().getWindow().getDecorView(), "Log in"));
    }

    /** Opens the language list from [login]'s title bar, where [ticked] is ticked, and picks [name]. */
    private static LanguageSelectActivity choose(LoginActivity login, String name, String ticked) {
        View bar = login.findViewById(com.ww.baselibrary.R.id.base_toolbar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        ViewGroup right = bar.findViewById(com.ww.baselibrary.R.id.bar_right_layout);
        tap(right.getChildAt(0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());

        LanguageSelectActivity a = Robolectric.buildActivity(LanguageSelectActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = a.getViewBinding().recyclerView;
        View chosen = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String rowName = ((TextView) row.findViewById(R.id.name)).getText().toString();
            assertEquals(rowName.equals(ticked), row.findViewById(R.id.checked).getVisibility() == View.VISIBLE);
            if (rowName.equals(name)) chosen = row.findViewById(R.id.root_view);
        }
        tap(chosen);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Whether a view under [view] shows [text]. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
