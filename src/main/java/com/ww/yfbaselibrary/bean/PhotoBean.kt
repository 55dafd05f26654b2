package com.ww.yfbaselibrary.bean

import android.graphics.Bitmap

/** One cell of a PhotoSelectView: a picked photo (by url or bitmap), or the "add" cell. */
class PhotoBean {
    var isDefault = false
    var imageUrl: String? = null
    var bitmap: Bitmap? = null
}
