package support

import com.ww.ipcbaselibrary.R
import com.ww.ipcbaselibrary.interfaces.widget.VideoControlView
import videocontrol.VideoControlHolder

/**
 * Hands the views of the bar that a VideoControlView inflated to its controller's holder (kind 0,
 * VideoControlView.setControlHelper), each by its id in the ipc module's id table. Views the bar
 * does not hold stay null; the close-full-screen, direction pad, battery text and speed choice
 * views have no id there and are left as they are.
 */
class VideoControlBinder(private val view: VideoControlView, private val kind: Int) : (VideoControlHolder) -> Unit {
    override fun invoke(holder: VideoControlHolder) {
        holder.backView = view.findViewById(R.id.finish)
        holder.playStatusView = view.findViewById(R.id.playing_btn)
        holder.muteView = view.findViewById(R.id.player_voice)
        holder.fullScreenView = view.findViewById(R.id.player_full_screen)
        holder.resolutionsView = view.findViewById(R.id.player_resolution)
        holder.splitScreenView = view.findViewById(R.id.player_split_screen)
        holder.replaySpeedView = view.findViewById(R.id.player_speed)
        holder.videoRecordView = view.findViewById(R.id.player_record_time)
        holder.batteryView = view.findViewById(R.id.battery_view)
        holder.timeView = view.findViewById(R.id.videoTimeView_landscape)
        holder.speakView = view.findViewById(R.id.operation_talk)
        holder.recordView = view.findViewById(R.id.operation_record)
        holder.screenShotView = view.findViewById(R.id.operation_screen_shot)
        holder.ptzView = view.findViewById(R.id.operation_operate)
    }
}
