/*
 * Receives activity results for ReplayActivityV2 and applies them according to the mode given at
 * construction: mode 0 takes a newly chosen device and any other mode takes a chosen location
 * type. Both branches ignore a result with no data Intent, clear the playing and loading flags,
 * and then call refreshReplayData, so the replay is reloaded with the new selection. Any exception
 * is printed and swallowed.
 */
package app.callback2;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.ww.deviceaboutlibrary.ReplayActivityV2;

import app.replay2.ReplayController;

public final class ReplayActivityResultCallback implements ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final int mode;
    public final ReplayActivityV2 observable;

    public ReplayActivityResultCallback(ReplayActivityV2 replayActivityV2, int i) {
        this.mode = i;
        this.observable = replayActivityV2;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        ReplayActivityV2 replayActivityV2 = this.observable;
        switch (this.mode) {
            case 0: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int i = ReplayActivityV2.INITIAL_OFFSET;
                try {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // The device extras are stored on the activity first and then passed to
                        // the presenter; when mPresenter is null that step is skipped, but the
                        // activity fields still change.
                        replayActivityV2.imei = intent.getStringExtra("imei");
                        replayActivityV2.deviceName = intent.getStringExtra("deviceName");
                        String iconType = replayActivityV2.iconType = intent.getStringExtra("iconType");
                        ReplayController replayController = replayActivityV2.mPresenter;
                        if (replayController != null) {
                            replayController.setDeviceInfo(replayActivityV2.imei, replayActivityV2.deviceName, iconType);
                        }
                        replayActivityV2.isLoading = false;
                        replayActivityV2.isPlaying = false;
                        replayActivityV2.refreshReplayData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                try {
                    Intent intent2 = result.getData();
                    if (intent2 != null) {
                        // The selected time is reset to -1 before the code from the "locationCode"
                        // extra is stored, so refreshReplayData starts with no selected time.
                        replayActivityV2.selectedTimeObservable.set(-1L);
                        replayActivityV2.locationType = intent2.getStringExtra("locationCode");
                        intent2.getStringExtra("locationDes");
                        replayActivityV2.isPlaying = false;
                        replayActivityV2.isLoading = false;
                        replayActivityV2.refreshReplayData();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
        }
    }
}
