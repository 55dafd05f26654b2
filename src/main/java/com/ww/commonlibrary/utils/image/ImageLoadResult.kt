package com.ww.commonlibrary.utils.image

import android.graphics.drawable.Drawable

/** Told the state of an image load: status 1 when it starts, 2 when it ends, with the drawable to show (null for none). */
interface ImageLoadResult {
    fun result(status: Int, drawable: Drawable?)
}
