/*
 * Routes an activity result to the image picker of the screen this handler was built for, chosen
 * by mode. Mode 0 treats the held activity as the feedback screen and uses its imagePicker. Any
 * other value treats it as the free-subscription review screen and uses its photoPicker. In both
 * cases the picker's handleResult gets the request code, the result code and the intent, along
 * with a PhotoUploadCallbacks bound to the same activity with tag 0 or 1.
 */
package app.callbacks;

import android.content.Intent;

import com.ww.commonlibrary.AppBaseActivity;
import com.ww.minelibrary.FeedbackActivityV2;
import com.ww.minelibrary.ReviewFreeSubscriptionActivity;
import com.ww.yfbaselibrary.utils.photo.AvoidOnResult$Callback;
import picker.ImagePicker;
import app.callbacks.PhotoUploadCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements AvoidOnResult$Callback {
    /**
     * Selects the branch in onActivityResult; only 0 has its own case, and every other value takes
     * the default branch.
     */
    public final int mode;
    public final AppBaseActivity activity;

    public ActivityResultHandler(AppBaseActivity appBaseActivity, int i) {
        this.mode = i;
        this.activity = appBaseActivity;
    }

    @Override // com.ww.yfbaselibrary.utils.photo.AvoidOnResult$Callback
    public final void onActivityResult(int i, int i2, Intent intent) {
        int i3 = this.mode;
        AppBaseActivity appBaseActivity = this.activity;
        switch (i3) {
            case 0:
                // The cast throws ClassCastException if mode 0 was paired with an activity that is
                // not the feedback screen, so mode and activity must be chosen together.
                FeedbackActivityV2 feedbackActivityV2 = (FeedbackActivityV2) appBaseActivity;
                int i4 = FeedbackActivityV2.DEFAULT_FLAG4;
                Intrinsics.checkNotNullParameter(feedbackActivityV2, "this$0");
                ImagePicker imagePicker = feedbackActivityV2.imagePicker;
                // A null picker means the result is dropped with no callback.
                if (imagePicker != null) {
                    imagePicker.handleResult(i, i2, intent, new PhotoUploadCallbacks(feedbackActivityV2, 0));
                    return;
                }
                return;
            default:
                ReviewFreeSubscriptionActivity reviewFreeSubscriptionActivity = (ReviewFreeSubscriptionActivity) appBaseActivity;
                Intrinsics.checkNotNullParameter(reviewFreeSubscriptionActivity, "this$0");
                ImagePicker imagePicker2 = reviewFreeSubscriptionActivity.photoPicker;
                if (imagePicker2 != null) {
                    imagePicker2.handleResult(i, i2, intent, new PhotoUploadCallbacks(reviewFreeSubscriptionActivity, 1));
                    return;
                }
                return;
        }
    }
}
