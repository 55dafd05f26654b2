/*
 * Handles touches on two panel views, with kind choosing the branch: load attaches kind 0 to
 * speakView and kind 1 to fullScreenView. Returning false leaves an event unconsumed, so the
 * view's own touch handling still runs.
 */
package app.videocontrol;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class ControlTouchListener implements View.OnTouchListener {
    public final int kind;
    public final VideoControlView2 owner;

    public ControlTouchListener(VideoControlView2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        VideoControlView2 owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Log.e("==========================IPC-Video==========================", "initListener: " + event.getAction());
                int action = event.getAction();
                // Action 0 is MotionEvent.ACTION_DOWN; a press restarts the owner's hide timer.
                if (action == 0) {
                    System.currentTimeMillis();
                    VideoControlView2.resetHideTimer(owner);
                    VideoControlView2.notImplemented();
                    throw null;
                }
                // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL.
                // removeCallbacksAndMessages(null) drops every pending runnable and message on
                // mainHandler, not only those for one token.
                if (action == 1 || action == 3) {
                    owner.mainHandler.removeCallbacksAndMessages(null);
                    VideoControlView2.notImplemented();
                    throw null;
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (event.getAction() != 0) {
                    return false;
                }
                if (!owner.currentIsFullScreen) {
                    int controlType = owner.controlType;
                    // Arrays.asList boxes 3 and 4, and contains compares with equals, so a
                    // controlType of 3 or 4 matches by value.
                    if (!java.util.Arrays.asList(3, 4).contains(controlType)) {
                        VideoControlView2.notImplemented();
                        throw null;
                    }
                }
                VideoControlView2.notImplemented();
                throw null;
        }
    }
}
