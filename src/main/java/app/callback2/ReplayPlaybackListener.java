/*
 * Passes time-selection and playback events from the track replay screen into ReplayActivity.
 * Choosing a new time range stores the imei, times and location type on the activity, resets the
 * player and loads the track. Index callbacks then update the speed, seek bar, distance and time
 * for the point at that index in pathPoints. The navigation callbacks open the location-type and
 * device-switch screens with request codes 1001 and 1002.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding.ReplayBinding;
import app.map.replay.TravelPlayer;
import app.replay2.TravelTimeSelectDialog;
import app.text.UnitTextHelper;

import com.ww.commonlibrary.AppBaseActivity;
import com.ww.deviceaboutlibrary.ReplayActivity;
import com.ww.deviceaboutlibrary.utils.TravelTimeSelectUtils;
import com.ww.mapllibrary.utils.map.TravelPlayBackListener;
import com.ww.mapllibrary.utils.map.bean.DeviceStatus;
import com.ww.mapllibrary.utils.map.bean.PointInfo;
import com.ww.yfbaselibrary.R;

import java.text.SimpleDateFormat;

public final class ReplayPlaybackListener implements TravelTimeSelectUtils.TimeSelectInterface, TravelPlayBackListener {
    public final ReplayActivity activity;

    public ReplayPlaybackListener(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickLocationType() {
        Bundle bundle = new Bundle();
        TravelTimeSelectDialog replayState = this.activity.replayState;
        // The current tracker code is sent as locationType, or null when no replay state exists
        // yet.
        bundle.putString("locationType", replayState == null ? null : replayState.trackerCode);
        this.activity.navigate("/deviceaboutlibrary/ChooseLocationTypeActivity", 1001, bundle);
    }

    @Override
    public void clickSwitchDevice() {
        this.activity.navigateTo("/deviceaboutlibrary/SwitchDeviceActivity", null, 1002);
    }

    @Override
    public void currentIndex(int index) {
        this.activity.currentIndex = index;
        // The index is stored even when it is out of range, but the display is updated only for an
        // index below pathPoints.size().
        if(index < this.activity.pathPoints.size()) {
            PointInfo point = (PointInfo)this.activity.pathPoints.get(this.activity.currentIndex);
            DeviceStatus status = point.getBean();
            // Throws if the point carries no DeviceStatus, before any view is touched.
            Intrinsics.checkNotNull(status);
            UnitTextHelper.formatWithUnit(String.valueOf(status.getSpeed()), "km/h", new ReplayTextLambda(this.activity, 1));
            ReplayBinding binding = this.activity.replayBinding;
            ProgressBar seekBar = binding == null ? null : binding.seekBar;
            if(seekBar != null) {
                seekBar.setProgress(this.activity.currentIndex);
            }
            // A virtual point takes its distance from the real point behind it
            float distance;
            if(point.isVirtualPoint()) {
                PointInfo realPoint = point.getRealBean();
                distance = realPoint != null ? realPoint.getDistance() : 0.0f;
            } else {
                distance = point.getDistance();
            }
            // A distance equal to Float.MAX_VALUE leaves the distance text unchanged. Otherwise
            // the value is divided by 1000 before it is labelled km, so 2350 becomes 2.35.
            if(distance != 3.4028235E+38f) {
                UnitTextHelper.formatWithUnit(com.bumptech.glide.request.transition.a_2.e(distance / 1000.0f, 1), "km", new ReplayTextLambda(this.activity, 2));
            }
            ReplayBinding timeBinding = this.activity.replayBinding;
            TextView currentTimeText = timeBinding == null ? null : timeBinding.currentTimeText;
            if(currentTimeText != null) {
                // gpsTime is multiplied by 1000 so that millis2String receives milliseconds.
                currentTimeText.setText(this.activity.getStringRes(R.string.string_ww_25026) + ':' + com.blankj.utilcode.util.TimeUtils.millis2String(status.getGpsTime() * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            }
        }
    }

    @Override
    public void export() {
        ReplayActivity.refreshTrack(this.activity);
    }

    @Override
    public void onQuicklyTabChangedIndex(int index) {
        this.activity.loadLastReplayTime();
    }

    @Override
    public void onResult(long startTime, long endTime, String imei, String locationType, String replayTime) {
        this.activity.imei = imei;
        this.activity.startTime = startTime;
        this.activity.endTime = endTime;
        this.activity.locationDesc = locationType;
        TravelPlayer player = this.activity.playbackController;
        if(player != null) {
            // The player is reset before the new track is requested, so playback does not continue
            // over stale points.
            player.reset();
        }
        ReplayBinding binding = this.activity.replayBinding;
        TextView durationText = binding == null ? null : binding.durationText;
        if(durationText != null) {
            durationText.setText(replayTime);
        }
        // loadTrack reads the imei just stored on the activity, so the fields above must be
        // assigned first.
        this.activity.loadTrack(startTime, endTime, this.activity.imei, locationType, 0);
    }

    @Override
    public void playStatus(int status) {
        // The icon comes from player.playing: the stop icon while playing or when there is no
        // player, and the start icon when the player exists but is not playing.
        int icon = R.mipmap.icon_record_stop;
        TravelPlayer player = this.activity.playbackController;
        if(player != null && !player.playing) {
            icon = R.mipmap.icon_record_start;
        }
        ReplayBinding binding = this.activity.replayBinding;
        if(binding != null) {
            ImageView coverImage = binding.coverImage;
            if(coverImage != null) {
                coverImage.setImageResource(icon);
            }
        }
    }
}
