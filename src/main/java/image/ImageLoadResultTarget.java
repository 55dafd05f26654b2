/*
 * Glide Bitmap target that reports load progress to an ImageLoadResult as a status number plus a
 * Drawable. A null result turns every callback into a no-op, and onLoadCleared reports nothing.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ww.commonlibrary.utils.image.ImageLoadResult;

import app.report.TextImageResult;

// 将 Bitmap 转为 BitmapDrawable 后以状态码 + Drawable 回调
public final class ImageLoadResultTarget extends CustomTarget<Bitmap> {
    public final ImageLoadResult loadResult;

    public ImageLoadResultTarget(TextImageResult result) {
        this.loadResult = result;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        if (this.loadResult != null) {
            this.loadResult.result(2, drawable);
        }

    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        if (this.loadResult != null) {
            this.loadResult.result(1, drawable);
        }

    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        // 将 Bitmap 包装为 BitmapDrawable 后回调
        Context context;
        // AppGlobals.context supplies the Resources for the drawable; when it is unset, the
        // BitmapDrawable is built with null Resources.
        Drawable drawable = new BitmapDrawable(
                (context = AppGlobals.context) != null ? context.getResources() : null, bitmap);
        if (this.loadResult != null) {
            this.loadResult.result(2, drawable);
        }

    }
}
