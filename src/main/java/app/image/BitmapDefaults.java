/*
 * Holds fixed image defaults that are set once at construction: JPEG as the compression format and
 * ARGB_8888 as the bitmap pixel configuration.
 */
package app.image;

import android.graphics.Bitmap;

public final class BitmapDefaults {

    public final Bitmap.CompressFormat defaultCompressFormat;
    public final Bitmap.Config defaultBitmapConfig;

    public BitmapDefaults() {
        defaultCompressFormat = Bitmap.CompressFormat.JPEG;
        defaultBitmapConfig = Bitmap.Config.ARGB_8888;
    }
}
