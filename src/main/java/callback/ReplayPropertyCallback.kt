package callback

import androidx.databinding.Observable
import com.ww.deviceaboutlibrary.ReplayActivityV2

/**
 * The replay screen's selected time (kind 7): when it changes, playback stops and the play
 * button shows "play" again.
 */
class ReplayPropertyCallback(
    private val activity: ReplayActivityV2,
    private val kind: Int,
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.dialogManager?.stopAnimation()
        activity.isPlaying = false
        activity.mPresenter?.quickSelectView?.setPlayStatus(0)
    }
}
