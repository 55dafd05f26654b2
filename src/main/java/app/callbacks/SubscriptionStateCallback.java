/*
 * Runs after a permission grant for ReviewFreeSubscriptionActivity and opens the photo source
 * chosen by status: 0 takes a photo, anything else picks from the album. The mode only selects a
 * switch branch, and both branches act identically. onPause and onStop do nothing.
 */
package app.callbacks;

import com.ww.minelibrary.ReviewFreeSubscriptionActivity;

import callback.CaptureLogger;
import picker.ImagePicker;

public final class SubscriptionStateCallback implements CaptureLogger {
    public final int mode;
    /**
     * Captured at construction: 0 leads to takePhoto and any other value to pickFromAlbum.
     */
    public final int status;
    public final ReviewFreeSubscriptionActivity activity;

    public SubscriptionStateCallback(int status, ReviewFreeSubscriptionActivity activity, int mode) {
        this.mode = mode;
        this.status = status;
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                int status = this.status;
                ReviewFreeSubscriptionActivity activity = this.activity;
                if (status == 0) {
                    // A null photoPicker turns the grant into a no-op with no fallback.
                    ImagePicker photoPicker = activity.photoPicker;
                    if (photoPicker != null) {
                        photoPicker.takePhoto();
                        return;
                    }
                    return;
                } else {
                    ImagePicker photoPicker = activity.photoPicker;
                    if (photoPicker != null) {
                        photoPicker.pickFromAlbum();
                        return;
                    }
                    return;
                }
            default:
                status = this.status;
                activity = this.activity;
                if (status == 0) {
                    ImagePicker photoPicker = activity.photoPicker;
                    if (photoPicker != null) {
                        photoPicker.takePhoto();
                        return;
                    }
                    return;
                } else {
                    ImagePicker photoPicker = activity.photoPicker;
                    if (photoPicker != null) {
                        photoPicker.pickFromAlbum();
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Empty, like onStop; nothing is paused or released when these are called.
     */
    public final void onPause() {
    }

    public final void onStop() {
    }
}
