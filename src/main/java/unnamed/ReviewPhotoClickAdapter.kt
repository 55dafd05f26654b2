package unnamed

import app.callbacks.ReviewSubscriptionCallback
import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import com.ww.yfbaselibrary.bean.PhotoBean

/**
 * Taps in the review screen's photo box (PhotoSelectView's image click listener): the kind-27
 * branch of DispatchLambda.onPhotoAction (a chimera over many screens), moved out. 1001 (the add
 * cell) asks camera or album, 1002 (a photo's delete mark) removes that photo and the submit
 * button follows, 1003 (a photo) does nothing.
 */
class ReviewPhotoClickAdapter(private val target: ReviewFreeSubscriptionActivity) : (PhotoBean?, Int) -> Unit {
    override fun invoke(bean: PhotoBean?, action: Int) {
        if (action != 1003) {
            if (action == 1002) {
                if (bean != null) {
                    target.binding?.photoSelectView?.removePhoto(bean)
                }
                target.binding?.photoSelectView?.getAllImage()?.size
                target.isInputValid()
            } else if (action == 1001) {
                target.photoPicker?.pick(target.binding?.photoSelectView, ReviewSubscriptionCallback(target, 0))
            }
        }
    }
}
