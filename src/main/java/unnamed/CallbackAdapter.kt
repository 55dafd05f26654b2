package unnamed

import app.callbacks.FeedbackCallback
import com.ww.minelibrary.FeedbackActivityV2
import com.ww.yfbaselibrary.bean.PhotoBean

/**
 * Taps in the feedback screen's photo box (PhotoSelectView's image click listener): the kind-26
 * branch of DispatchLambda.onPhotoAction (a chimera over many screens), moved out. 1001 (the add
 * cell) asks camera or album, 1002 (a photo's delete mark) removes that photo, 1003 (a photo) does
 * nothing.
 */
class CallbackAdapter(private val target: Any, private val variant: Int) : (PhotoBean?, Int) -> Unit {
    override fun invoke(bean: PhotoBean?, action: Int) {
        if (action != 1003) {
            if (action == 1002) {
                if (bean != null) {
                    (target as FeedbackActivityV2).binding?.photoSelectView?.removePhoto(bean)
                }
                val activity = target as FeedbackActivityV2
                val allImage = activity.binding?.photoSelectView?.getAllImage()
                if (allImage != null) {
                    activity.updateCounter(allImage.size)
                }
            } else if (action == 1001) {
                val activity = target as FeedbackActivityV2
                activity.imagePicker?.pick(
                    activity.binding?.photoSelectView,
                    FeedbackCallback(activity, 1)
                )
            }
        }
    }
}
