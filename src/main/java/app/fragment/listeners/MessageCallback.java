/*
 * Handles Handler messages for either a HomeActivity or a CountdownTicker, depending on kind. For
 * kind 0, any message opens the push page with a null argument. For every other kind, each message
 * fans out to all tasks in the ticker's map on the UI thread, and the handler then re-arms itself.
 */
package app.fragment.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.compose.ui.platform.s_2;

import app.coroutines.DispatchLambda;
import app.timer.CountdownTicker;

import com.ww.mainlibrary.HomeActivity;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handler callback shared by two owners (the map screen's refresh is MapRefreshCallback), with kind choosing the target type. Every branch
 * returns true, so every message counts as handled.
 */
public final class MessageCallback implements Handler.Callback {

    /**
     * 0 means `target` is a HomeActivity; any other value means it is a CountdownTicker, and a
     * mismatch fails at the cast.
     */
    public final int kind;

    public final Object target;

    public MessageCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(message, "it");
                homeActivity.jumpToPushPage(null);
                return true;
            default:
                CountdownTicker ticker = (CountdownTicker) obj;
                Intrinsics.checkNotNullParameter(ticker, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                // Each task entry gets its own DispatchLambda carrying this message. It is posted
                // only when the ticker's context is an Activity; otherwise every task is skipped
                // for this tick.
                for (Map.Entry entry : (Set<Map.Entry>) ticker.tasks.entrySet()) {
                    DispatchLambda dispatchLambda = new DispatchLambda(20, entry, message);
                    Context context = ticker.context;
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new s_2(dispatchLambda, 2));
                    }
                }
                // Schedule the next tick in one second
                Handler handler = ticker.handler;
                // The delayed message has `what` 0, the same code each time. A null handler means
                // no further tick is scheduled.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                    return true;
                }
                return true;
        }
    }
}
