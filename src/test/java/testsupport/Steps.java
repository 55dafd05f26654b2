package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Steps that the screen tests share. */
public final class Steps {
    private Steps() {}

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The showing dialog, of any screen, that holds views of all these ids (the latest such one). */
    public static Dialog dialogWith(int... ids) {
        AtomicReference<Dialog> found = new AtomicReference<>();
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                boolean all = d.isShowing();
                for (int id : ids) all &= all && d.findViewById(id) != null;
                if (all) found.set(d);
            }
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Touches [view] as a finger does: it must be shown, have a size, lie in the topmost window that
     * takes touches, and be the view that a touch at its centre reaches; the window then gets a
     * press and a release there. A view below the fold is first scrolled to, as a finger would, and
     * what comes and goes (a loading notice, an answer on its way) is waited for.
     */
    public static void tap(View view) {
        touch(view, view);
    }

    /** Touches row [position] of [list] (a dialog's choice list) as a finger does: the list takes the touch. */
    public static void tapRow(android.widget.ListView list, int position) {
        waitFor(() -> list.getChildCount() > position - list.getFirstVisiblePosition());
        touch(list.getChildAt(position - list.getFirstVisiblePosition()), list);
        // The list takes a tap once its row has shown pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(
                android.view.ViewConfiguration.getTapTimeout() + android.view.ViewConfiguration.getPressedStateDuration()));
    }

    /** Touches the centre of [view], which [receiver] (the view itself, or the list holding it) must take. */
    private static void touch(View view, View receiver) {
        float[] at = new float[2];
        for (int i = 0; i < 300 && reach(view, receiver, at) != null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        String problem = reach(view, receiver, at);
        assertTrue(describe(view) + problem, problem == null);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Why a finger can't touch [view] now (null when it can); [at] gets the point, in its window's coordinates. */
    private static String reach(View view, View receiver, float[] at) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown()) return " is not shown";
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return " has no size (" + view.getWidth() + "x" + view.getHeight() + ")";
        View root = view.getRootView();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] inWindow = new int[2];
        view.getLocationInWindow(inWindow);
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) return " lies outside its window";
        // The centre of the part that shows, in the window's coordinates.
        int[] viewOnScreen = new int[2];
        view.getLocationOnScreen(viewOnScreen);
        at[0] = inWindow[0] + (visible.exactCenterX() - viewOnScreen[0]);
        at[1] = inWindow[1] + (visible.exactCenterY() - viewOnScreen[1]);
        View top = topWindow();
        if (top != root) return " lies under another window, " + top;
        View hit = touched(root, at[0], at[1]);
        return hit == receiver ? null : " is covered by " + describe(hit);
    }

    /**
     * Answers the system's permission prompt that [activity] has raised, as a user's Allow or
     * Deny (a denial the system lets the app ask again): the prompt closes with its result.
     */
    public static void answerPermissions(android.app.Activity activity, boolean allow) {
        android.app.Application app = activity.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(shadowOf(app).peekNextStartedActivity().getAction()));
        android.content.Intent prompt = shadowOf(app).getNextStartedActivity();
        String[] names = prompt.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app).grantPermissions(names);
        shadowOf(activity).receiveResult(prompt, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The topmost window that takes touches. */
    private static View topWindow() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = windows.getRootView(names[i]);
            if (root == null || root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow() || finished(root)) continue;
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
                if (params.type == WindowManager.LayoutParams.TYPE_TOAST) continue;
            }
            return root;
        }
        return null;
    }

    /**
     * Whether [root] is the window of a screen that has finished: the system takes such a window
     * away, while Robolectric keeps it until the test destroys the screen.
     */
    private static boolean finished(View root) {
        if (!"com.android.internal.policy.DecorView".equals(root.getClass().getName())) return false;
        android.view.Window window = org.robolectric.util.ReflectionHelpers.getField(root, "mWindow");
        return window != null && window.getContext() instanceof android.app.Activity && ((android.app.Activity) window.getContext()).isFinishing();
    }

    /** The view that a touch at (x, y) of [view]'s coordinates goes to: the topmost clickable one (or a seek bar, which takes touches unclickable). */
    private static View touched(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View hit = touched(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof android.widget.AbsSeekBar ? view : null;
    }

    private static String describe(View view) {
        if (view == null) return "nothing";
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            // an id made at run time
        }
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id);
    }
}
