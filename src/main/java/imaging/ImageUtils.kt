package imaging

import android.graphics.Bitmap
import image.AppGlobals
import java.io.File
import java.io.FileOutputStream

/** Photo files, written from its callers: [saveBitmap] keeps a picked photo as a JPEG file. */
object ImageUtils {
    /** Writes [bitmap] to a new JPEG file in the app's cache and gives its path ("" if that fails). */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap): String {
        return try {
            val dir = File((AppGlobals.context ?: util.AppUtils.getContext()).cacheDir, "photo").apply { mkdirs() }
            val file = File(dir, "${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
