/*
 * Moves a TravelPlayer from the replay seek bar. The player is taken once, at construction, from
 * the activity's map manager. While a finger is on the bar, compact is true. Each user move sets
 * position to the progress with subIndex 0 and plays that point. Releasing clears compact, sets
 * the final progress again and plays it.
 */
package app.replay.ui;

import android.util.Log;
import android.widget.SeekBar;

import app.map.replay.TravelPlayer;
import app.map2.MapManager;
import kotlin.jvm.internal.Intrinsics;

import com.ww.deviceaboutlibrary.ReplayActivity;

/** The replay screen's seek bar: a drag jumps the track player to the chosen point. */
public final class ReplaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;

    /**
     * target is null when the activity has no map manager yet, which is why every branch checks
     * for null.
     */
    public ReplaySeekBarListener(final ReplayActivity activity) {
        MapManager mapManager = activity.mapHolder;
        // mapHolder is kept as a plain Object and cast to TravelPlayer in each callback.
        this.target = mapManager != null ? mapManager.mapHolder : null;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the player; progress changes made by code pass through
                // untouched. Dragging to 42, for example, gives position 42, subIndex 0, then
                // playNextPoint.
                if (fromUser) {
                    TravelPlayer travelPlayer = (TravelPlayer) target;
                    if (travelPlayer != null) {
                        travelPlayer.position = progress;
                        travelPlayer.subIndex = 0;
                    }
                    if (travelPlayer != null) {
                        travelPlayer.playNextPoint();
                    }
                }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
                TravelPlayer travelPlayer = (TravelPlayer) target;
                if (travelPlayer != null) {
                    travelPlayer.compact = true;
                }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
                TravelPlayer travelPlayer = (TravelPlayer) target;
                if (travelPlayer != null) {
                    travelPlayer.compact = false;
                }
                // The release repeats the last position from the bar itself, so the player ends on
                // the point where the finger let go.
                if (travelPlayer != null) {
                    Intrinsics.checkNotNull(seekBar);
                    travelPlayer.position = seekBar.getProgress();
                    travelPlayer.subIndex = 0;
                }
                // This check runs even when there is no player, so a null seekBar throws here.
                Intrinsics.checkNotNull(seekBar);
                Log.e("TAG",
                        "onStopTrackingTouch: ".concat(
                                String.valueOf(seekBar.getProgress())));
                if (travelPlayer != null) {
                    travelPlayer.playNextPoint();
                }
    }
}
