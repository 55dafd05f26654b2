/*
 * Boots the app's Application under Robolectric and looks up its MAIN/LAUNCHER activity through
 * the package manager. It then walks at most three screens. Each one is printed as a view tree and
 * drawn to a PNG, and then the main looper runs for three seconds so that delayed hand-offs fire.
 * The next started intent, if there is one, is built as the following screen. show prints and
 * draws one screen, and dump recurses through its views.
 */
package launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric: boots the Application, opens the MAIN/LAUNCHER screen, lets the
 * splash hand on, and prints each screen it reaches (and writes target/screen-N.png).
 * Not a *Test class, so a plain `mvn test` skips it: run `mvn -q test -Dtest=AppLauncher`.
 * The backend stand-in must already listen at the system property app.baseUrl (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The query is limited to the app's own package; found.get(0) throws when nothing matches
        // and takes the first match when there are several.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(cls, main).setup().get();
        // Stops after screen 3 or as soon as a screen starts nothing.
        for (int n = 1; screen != null && n <= 3; n++) {
            show(screen, n);
            // Idling for three seconds moves the looper's clock forward, so posts delayed by up to
            // that long run.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            // An intent without a component names no class to build, so the walk ends there.
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> nextCls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(nextCls, next).setup().get();
        }
    }

    private static void show(Activity a, int n) {
        System.out.println("== Screen " + n + ": " + a.getClass().getName());
        View root = a.getWindow().getDecorView();
        dump(root, "");
        try {
            // A decor view that is not attached has no size, so it is measured and laid out at
            // exactly 1080x1920, the bitmap's size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if target is missing the stream
            // throws, and the catch below reports it.
            try (FileOutputStream out = new FileOutputStream("target/screen-" + n + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(picture: target/screen-" + n + ".png)");
        } catch (Throwable e) {
            System.out.println("(no picture: " + e + ")");
        }
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry make getResourceEntryName throw, so those views are
                // printed without a name.
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                // an id without a name
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Only visible views with an id, text, or children are printed, but children are still
        // visited below, even when their parent is hidden.
        if (v.getVisibility() == View.VISIBLE && (!id.isEmpty() || !text.isEmpty() || v instanceof ViewGroup)) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
