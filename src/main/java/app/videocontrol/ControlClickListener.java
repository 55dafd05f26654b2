/*
 * Handles clicks for the control panel's buttons, with one class serving all of them. The kind
 * fixed at construction picks the branch, and owner supplies the listener fields and the hide
 * timer. load in VideoControlView2 assigns kinds 0 to 9 to these views in order: replaySpeedView,
 * playStatusView, backView, screenShotView, recordView, ptzView, splitScreenView, muteView,
 * resolutionsView and speedSelectView. Any kind outside 0 to 8 takes the default branch.
 */
package app.videocontrol;

import android.view.View;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoControlView2 owner;

    public ControlClickListener(VideoControlView2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        VideoControlView2 owner = this.owner;
        // Every branch first null-checks owner. Kinds 5, 6, 8 and the default do not restart the
        // hide timer, so pressing those buttons leaves the pending hide deadline where it was.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The timer is restarted before anything else, so message 0 is pushed 7000 ms out
                // even when the branch goes no further.
                VideoControlView2.resetHideTimer(owner);
                VideoControlView2.notImplemented();
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                VideoControlView2.resetHideTimer(owner);
                VideoControlView2.notImplemented();
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                VideoControlView2.resetHideTimer(owner);
                Consumer consumer = owner.backClickListener;
                // The listener is read at click time, so it may be registered after load. When
                // none is set, the click only restarts the timer.
                if (consumer == null) {
                    return;
                }
                consumer.accept(1);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                VideoControlView2.resetHideTimer(owner);
                Consumer consumer2 = owner.screenShotListener;
                if (consumer2 == null) {
                    return;
                }
                consumer2.accept("");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                VideoControlView2.resetHideTimer(owner);
                VideoControlView2.notImplemented();
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                VideoControlView2.notImplemented();
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                VideoControlView2.notImplemented();
                throw null;
            case 7:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                VideoControlView2.resetHideTimer(owner);
                VideoControlView2.notImplemented();
                throw null;
            case 8:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.resolutionsClickCallback != null) {
                    VideoControlView2.notImplemented();
                    throw null;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.replaySpeedViewClickListener != null) {
                    VideoControlView2.notImplemented();
                    throw null;
                }
                return;
        }
    }
}
