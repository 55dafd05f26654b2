package loader

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import com.ixbevel.utilslibrary.picture.ImageWatcher

/**
 * The picture viewer's loader (ImageWatcher.setLoader(InitCallback(13)) on the review screen),
 * written from its caller: an app resource ("android.resource" address, the resource id as its
 * path) is drawn from the resources, any other address is read through the content resolver.
 */
class InitCallback(val kind: Int) : ImageWatcher.Loader {
    override fun load(context: Context, uri: Uri, callback: ImageWatcher.LoadCallback) {
        callback.onLoadStarted(null)
        try {
            val drawable = if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                ContextCompat.getDrawable(context, uri.lastPathSegment!!.toInt())
            } else {
                context.contentResolver.openInputStream(uri)?.use { android.graphics.drawable.Drawable.createFromStream(it, null) }
            }
            if (drawable != null) callback.onResourceReady(drawable) else callback.onLoadFailed(null)
        } catch (e: Exception) {
            callback.onLoadFailed(null)
        }
    }
}
