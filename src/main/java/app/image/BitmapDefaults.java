package app.image;

import android.graphics.Bitmap;

/**
 * Constructor picks JPEG compression and ARGB_8888, which takes four bytes per pixel.
 */
public final class BitmapDefaults {

    public BitmapDefaults() {
        Bitmap.CompressFormat defaultCompressFormat = Bitmap.CompressFormat.JPEG;
        Bitmap.Config defaultBitmapConfig = Bitmap.Config.ARGB_8888;
    }
}
