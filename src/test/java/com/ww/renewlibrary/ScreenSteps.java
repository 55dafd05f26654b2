package com.ww.renewlibrary;

import static testsupport.Steps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Steps the renewal screens' tests share. */
final class ScreenSteps {
    private ScreenSteps() {}

    /** The screen that [a] starts next, once it has started one. */
    static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /**
     * The shop page that the mine page's [row] opens, as a user reaches it: the home screen, its mine
     * entry, the row; the page is shown (its controller, to take it through a pause).
     */
    static <T extends Activity> org.robolectric.android.controller.ActivityController<T> fromMine(
            java.util.function.Function<com.ww.minelibrary.MineActivity, View> row, Class<T> page) {
        com.ww.minelibrary.MineActivity mine = com.ww.minelibrary.MineTest.openMine();
        // the mine page asks for the user info 200 ms after it opens
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        testsupport.Steps.tap(row.apply(mine));
        Intent next = com.ww.minelibrary.MineTest.nextStarted();
        org.junit.Assert.assertEquals(page.getName(), next.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(page, next).setup();
    }

    /** Row [i] of [list], after laying the list out. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }
}
