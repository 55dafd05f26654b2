package com.ww.yfbaselibrary.utils.photo

import android.graphics.Bitmap

/** The picked photo's receiver (ImagePicker.handleResult hands it the photo), written from its callers. */
class PhotoUtils {
    interface PhotoResult {
        fun photoResult(bitmap: Bitmap?)
    }
}
