package app.videocontrol

import com.ww.ipcbaselibrary.R
import com.ww.ipcbaselibrary.interfaces.widget.VideoOperateView
import videocontrol.VideoControlHolder

/**
 * Hands the operate panel's buttons to the controller's holder (TaggedLambda's kind 26, where the
 * holder is named OperateViewHolder and the talk and operate views talkView and operateView):
 * talk, record, PTZ operate and screenshot.
 */
class OperateViewBinder(private val view: VideoOperateView) : (VideoControlHolder) -> Unit {
    override fun invoke(holder: VideoControlHolder) {
        holder.speakView = view.holder.getView(R.id.operation_talk)
        holder.recordView = view.holder.getView(R.id.operation_record)
        holder.ptzView = view.holder.getView(R.id.operation_operate)
        holder.screenShotView = view.holder.getView(R.id.operation_screen_shot)
    }
}
