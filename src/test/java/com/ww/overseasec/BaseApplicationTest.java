/*
 * Checks what the Application's start leaves for later screens: a stored language and map switch,
 * a usable database, and a route table that resolves services and names only declared activities.
 * Robolectric builds a fresh Application for each test, so both tests see a first start.
 */
package com.ww.overseasec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.navigation2.Router;
import com.ww.commonlibrary.utils.arouterservices.PushGoogleHelperInterface;
import com.ww.databaselibrary.database.DataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    @Test
    public void startSetsUpLanguageDatabaseAndRoutes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // First start: the app's language follows the phone's (en under Robolectric).
        assertEquals("en", PreferenceStore.getString("APP_LANGUAGE", ""));
        // The -1 default tells an unset key apart from a stored 0, so this passes only if the
        // start wrote SWITCH_MAP as 0.
        assertEquals(0, PreferenceStore.getInt(-1, "SWITCH_MAP"));
        assertNotNull(DataBase.getInstance().crashDao());
        // The route table resolves the push module's service, created once.
        Object push = Router.navigate("/pushgooglelibrary/PushGoogleHelperInterface", null);
        assertTrue(push instanceof PushGoogleHelperInterface);
        // Compares references: a second navigate to the same path must hand back the same object,
        // not a new instance.
        assertTrue(push == Router.navigate("/pushgooglelibrary/PushGoogleHelperInterface", null));
    }

    @Test
    public void everyRoutedScreenIsDeclaredInTheManifest() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The index is loaded here so that routes is filled before the loop walks it.
        routing.RouteIndex.load();
        for (com.alibaba.android.arouter.facade.model.RouteMeta route : routing.RouteIndex.routes.values())
            if (route.getType() == com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY)
                // a phone starts only declared activities: an undeclared one throws NameNotFoundException here
                app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, route.getDestination()), 0);
    }
}
