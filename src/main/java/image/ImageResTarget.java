/*
 * Glide target that drives an ImageView directly: it shows the placeholder resource on start, the
 * error resource on failure and the loaded Bitmap on success.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// 将图片加载回调转发给 ImageView, 支持自定义占位图与失败图.
public final class ImageResTarget extends CustomTarget {
    public final ImageView imageView;
    public final Integer errorResId;
    public final Integer placeholderResId;

    public ImageResTarget(ImageView imageView, Integer errorResId, Integer placeholderResId) {
        this.imageView = imageView;
        this.errorResId = errorResId;
        this.placeholderResId = placeholderResId;
    }

    /**
     * Clearing leaves the last image on the view.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A null errorResId leaves the view as it is and ignores the Drawable that Glide passes
        // in; placeholderResId in onLoadStarted works the same way.
        if (this.errorResId != null) {
            int resId = this.errorResId;
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setImageResource(resId);
            }
        }

    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        if (this.placeholderResId != null) {
            int resId = this.placeholderResId;
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setImageResource(resId);
            }
        }

    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The target is raw, so the resource must be a Bitmap; any other type throws
        // ClassCastException at this cast.
        Bitmap bitmap = (Bitmap) resource;
        // 收到 Bitmap 后直接设置到 ImageView
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }

    }
}
