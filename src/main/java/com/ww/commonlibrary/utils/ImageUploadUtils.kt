package com.ww.commonlibrary.utils

/**
 * The photo upload's listener type (the uploader, androidx.appcompat.widget.c0_2, holds it in its
 * field g), written from its callers: [fileAddress] gets the uploaded file's address, [result]
 * how the upload ended.
 */
class ImageUploadUtils {
    interface JourUploadListener {
        fun fileAddress(s: String?)
        fun result(flag: Boolean, url: String?, name: String?)
    }
}
