package app.videocontrol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The controller's timer handler on the main looper (com.blankj.utilcode.util.g_2's kind 5, which
 * is not in the tree): it holds the delayed messages 0 (7 s after the last tap) and 2 (3 s after a
 * screenshot) that VideoControlView2 schedules. What the missing class did on them is unknown, so
 * they do nothing here.
 */
public final class ControlTimerHandler extends Handler {
    public final VideoControlView2 owner;

    public ControlTimerHandler(VideoControlView2 owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
