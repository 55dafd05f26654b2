/*
 * Receives millisecond times from the holder's VideoTimeView: load registers kind 0 as the
 * selected-time listener and kind 1 as the day-change listener.
 */
package app.videocontrol;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayTimeConsumer implements Consumer {
    public final int kind;
    public final VideoControlView2 owner;

    public ReplayTimeConsumer(VideoControlView2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ((Long) obj).longValue();
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                VideoControlView2.notImplemented();
                throw null;
            }
            default: {
                // The cast throws ClassCastException for a non-Long, and unboxing throws
                // NullPointerException for null, both before the owner check. A missing
                // replayDayChangeListener drops the value.
                long timeMills = ((Long) obj).longValue();
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Consumer consumer = this.owner.replayDayChangeListener;
                if (consumer == null) {
                    return;
                }
                consumer.accept(timeMills);
            }
        }
    }
}
