/*
 * Reacts to a granted permission on the feedback screen by starting image capture. Index 0 opens
 * the camera through imagePicker.takePhoto, and any other index opens the album through
 * pickFromAlbum. The mode field picks a switch branch, but both branches run the same steps, so
 * only index changes the outcome. Denial and cancellation do nothing.
 */
package app.callbacks;

import callback.CaptureLogger;
import com.ww.minelibrary.FeedbackActivityV2;
import picker.ImagePicker;

public final class FeedbackStateCallback implements CaptureLogger {
    public final int mode;
    /**
     * The action that was asked for: 0 means camera and any other value means album.
     */
    public final int index;
    public final FeedbackActivityV2 feedbackActivity;

    public FeedbackStateCallback(int i, FeedbackActivityV2 feedbackActivityV2, int i2) {
        // The constructor's parameter order differs from the field order: the first int is the
        // index and the last int is the mode.
        this.mode = i2;
        this.index = i;
        this.feedbackActivity = feedbackActivityV2;
    }

    @Override // callback.CaptureLogger
    public final void onGranted() {
        int i = this.mode;
        FeedbackActivityV2 feedbackActivityV2 = this.feedbackActivity;
        int i2 = this.index;
        switch (i) {
            case 0:
                if (i2 == 0) {
                    ImagePicker imagePicker = feedbackActivityV2.imagePicker;
                    // If no picker exists yet, the grant is ignored and neither camera nor album
                    // opens.
                    if (imagePicker != null) {
                        imagePicker.takePhoto();
                        return;
                    }
                    return;
                }
                ImagePicker imagePicker2 = feedbackActivityV2.imagePicker;
                if (imagePicker2 != null) {
                    imagePicker2.pickFromAlbum();
                    return;
                }
                return;
            default:
                if (i2 == 0) {
                    ImagePicker imagePicker3 = feedbackActivityV2.imagePicker;
                    if (imagePicker3 != null) {
                        imagePicker3.takePhoto();
                        return;
                    }
                    return;
                }
                ImagePicker imagePicker4 = feedbackActivityV2.imagePicker;
                if (imagePicker4 != null) {
                    imagePicker4.pickFromAlbum();
                    return;
                }
                return;
        }
    }

    @Override // callback.CaptureLogger
    public final void onDenied() {
    }

    public final void onCancelled() {
    }
}
