/*
 * Runnable that hands an upload result to the listener stored in a c0_2 uploader's field g. Kind 0
 * casts that listener to the image upload listener type and any other kind to the journal file
 * upload listener type; otherwise the branches are identical. Nothing happens when
 * uploader.p(activity) returns true. A listener receives the success flag, the path, and the
 * error's localized message or null.
 */
package app.report;

import android.app.Activity;

import androidx.appcompat.widget.c0_2;

import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.utils.ImageUploadUtils$JourUploadListener;
import com.ww.databaselibrary.utils.JourFileUploadUtils$JourUploadListener;

import kotlin.jvm.internal.Intrinsics;

public final class UploadResultTask implements Runnable {
    public final int kind;
    public final boolean success;
    public final String path;
    /**
     * A c0_2, typed Object and cast on run.
     */
    public final Object owner;
    public final Activity activity;
    /**
     * May be null; only its localized message is passed on.
     */
    public final Exception error;

    public UploadResultTask(Object owner, Activity activity, String path, boolean success, Exception error, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
        this.path = path;
        this.success = success;
        this.error = error;
    }

    public final void run() {
        int kind = this.kind;
        // Starts as null, so a run with no error delivers a null message.
        String message = null;
        boolean success = this.success;
        Throwable error = this.error;
        String path = this.path;
        Activity activity = this.activity;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                c0_2 uploader = (c0_2) owner;
                Intrinsics.checkNotNullParameter(uploader, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$it");
                // p(activity) is checked first, so a true result skips both the toast and the
                // listener.
                if (!uploader.p(activity)) {
                    ImageUploadUtils$JourUploadListener imageListener = (ImageUploadUtils$JourUploadListener) uploader.g;
                    // With no listener, the path goes to ToastUtils.showShort and no result is delivered.
                    if (imageListener == null) {
                        ToastUtils.showShort(path);
                        return;
                    }
                    if (error != null) {
                        message = error.getLocalizedMessage();
                    }
                    imageListener.result(success, path, message);
                    return;
                }
                return;
            default:
                c0_2 uploader2 = (c0_2) owner;
                Intrinsics.checkNotNullParameter(uploader2, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$it");
                if (!uploader2.p(activity)) {
                    // The listener is read from g when the task runs, not when it is built, so a
                    // listener set or cleared in between is the one used.
                    JourFileUploadUtils$JourUploadListener fileListener = (JourFileUploadUtils$JourUploadListener) uploader2.g;
                    if (fileListener == null) {
                        ToastUtils.showShort(path);
                        return;
                    }
                    if (error != null) {
                        message = error.getLocalizedMessage();
                    }
                    fileListener.result(success, path, message);
                    return;
                }
                return;
        }
    }
}
