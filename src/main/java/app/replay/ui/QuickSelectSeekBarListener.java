package app.replay.ui;

import android.widget.SeekBar;

import com.midetec.widget.QuickSelectViewV2;

/** The replay progress bar of a QuickSelectViewV2 (was SeekBarListener kind 0). */
public final class QuickSelectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final QuickSelectViewV2 view;

    public QuickSelectSeekBarListener(QuickSelectViewV2 view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (view.progressChangedListener != null) {
            view.progressChangedListener.invoke(progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (view.startTrackingCallback != null) {
            view.startTrackingCallback.invoke();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing the bar ends the drag (the old kind 0 called the start callback here too).
        if (view.stopTrackingCallback != null) {
            view.stopTrackingCallback.invoke();
        }
    }
}
