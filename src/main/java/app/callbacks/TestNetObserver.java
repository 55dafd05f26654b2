/*
 * Drives the network test loop: every response, success or failure, calls startTestRound on the
 * activity.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.net.BaseObserver;
import com.ww.minelibrary.TestNetActivity;

public final class TestNetObserver extends BaseObserver {
    public final TestNetActivity activity;

    public TestNetObserver(TestNetActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(Object result, int code, String msg) {
        // Both callbacks cast the result to String; only success throws on a null t, so failures
        // continue the loop even without a result.
        String t = (String) result;
        this.activity.startTestRound();
    }

    @Override
    public final void onSuccess(Object result, int code, String msg) {
        String t = (String) result;
        Intrinsics.checkNotNullParameter(t, "t");
        this.activity.startTestRound();
    }
}
