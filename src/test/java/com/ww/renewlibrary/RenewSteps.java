package com.ww.renewlibrary;

import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.deviceaboutlibrary.BatchRechargeActivity;
import com.ww.mainlibrary.HomeActivity;
import com.ww.minelibrary.MineActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The renewal tests' way in from the home screen, by touches, and the rows they look for. */
final class RenewSteps {
    private RenewSteps() {}

    /** The screen of [cls] that [from] starts next, built and shown. */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = ScreenSteps.next(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** From the home screen by touches: its mine entry, then the mine page's renewal row. */
    static BatchRechargeActivity renewals() throws Exception {
        // The screens of an earlier test's Application stay on the default event bus.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        tap(home.findViewById(com.ww.mainlibrary.R.id.mine));
        MineActivity mine = open(home, MineActivity.class);
        tap(mine.findViewById(com.ww.minelibrary.R.id.layout_subscribe));
        return open(mine, BatchRechargeActivity.class);
    }

    /** The shown row of [list] whose view [id] reads [text], once the list shows it (scrolled to, as a finger would). */
    static View row(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                TextView view = holder == null ? null : holder.itemView.findViewById(id);
                if (view != null && text.contentEquals(view.getText())) return (found[0] = holder.itemView) != null;
            }
            return false;
        });
        return found[0];
    }
}
