/*
 * Relays seek-bar changes to a target chosen by kind. The target is stored untyped and cast
 * according to kind, so the kind must match the object passed in. Only kind 1 reacts, and only to
 * changes made by the user: it sets a fence radius and redraws the fence. The start and stop
 * tracking hooks do nothing for any kind.
 */
package app.replay.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ww.deviceaboutlibrary.ElectricFenceActivity;

import com.ww.yfbaselibrary.R;


/**
 * target depends on kind: 1 is an ElectricFenceActivity (kind 0, a QuickSelectViewV2, is
 * QuickSelectSeekBarListener; the replay screen's TravelPlayer is ReplaySeekBarListener).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final Object target;
    public final int kind;

    public SeekBarListener(final KeyEvent.Callback target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 1:
                if (fromUser) {
                    ElectricFenceActivity activity = ((ElectricFenceActivity) target);
                    // Progress maps to the radius with an offset of 200, so progress 0 gives 200
                    // and progress 300 gives 500. The fence then redraws around the current
                    // location.
                    activity.radius = progress + 200;
                    activity.drawFence(activity.currentLocation);
                    // The label, which shows the radius followed by a unit string, is skipped
                    // while the binding is unset.
                    TextView unitText = activity.fenceBinding != null ? activity.fenceBinding.unitText : null;
                    if (unitText != null) {
                        unitText.setText(
                                String.format("%s%s", activity.radius,
                                        activity.getStringRes(R.string.string_ww_25083)));
                    }
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 1:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 1:
                break;
        }
    }
}
