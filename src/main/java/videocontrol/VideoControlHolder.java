package videocontrol;

import android.view.View;

import com.ww.ipcbaselibrary.interfaces.widget.BatteryView;
import com.ww.ipcbaselibrary.interfaces.widget.DirectionControlView;
import com.ww.ipcbaselibrary.interfaces.widget.VideoTimeView;

/**
 * The views of a player's control bar that its controller (app.videocontrol.VideoControlView2)
 * wires and shows (VideoControlView2 names it ControlViews). VideoControlView fills it from the
 * bar it inflated (support.VideoControlBinder); a view the bar does not hold stays null.
 */
public final class VideoControlHolder {
    public View speakView;
    public View screenShotView;
    public View recordView;
    public View ptzView;
    public View splitScreenView;
    public View muteView;
    public View fullScreenView;
    public View resolutionsView;
    public View speedSelectView;
    public View replaySpeedView;
    public View playStatusView;
    public View backView;
    public View closeFullScreenView;
    public DirectionControlView directionControlView;
    public VideoTimeView timeView;
    public BatteryView batteryView;
    public View batteryTextView;
    public View videoRecordView;
}
