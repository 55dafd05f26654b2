/*
 * Adapts a Glide CustomTarget to ImageWatcher.LoadCallback by forwarding start, failure and ready
 * events to the callback; clearing is ignored.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import com.ixbevel.utilslibrary.picture.ImageWatcher;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadTarget extends CustomTarget {
    public final ImageWatcher.LoadCallback callback;

    public ImageLoadTarget(ImageWatcher.LoadCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.callback.onLoadFailed(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        this.callback.onLoadStarted(drawable);
    }

    @Override
    public final void onResourceReady(Object resourceObject, Transition transition) {
        // The cast fails with ClassCastException if the request yields anything other than a
        // Drawable, and a null resource throws in the check below.
        Drawable resource = (Drawable) resourceObject;
        Intrinsics.checkNotNullParameter(resource, "resource");
        this.callback.onResourceReady(resource);
    }
}
