package picker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.ww.yfbaselibrary.utils.photo.`AvoidOnResult$Callback`
import com.ww.yfbaselibrary.utils.photo.AvoidOnResultFragment

/**
 * The photo picker of the feedback screen (imported there also as app.picker.ImagePicker and
 * app.media.ImagePicker), written from its callers: [pick] asks camera or album, [takePhoto] and
 * [pickFromAlbum] start the system camera / picker through an [AvoidOnResultFragment], whose
 * result goes to [resultListener].
 */
class ImagePicker(val context: Context) {
    @JvmField var resultListener: `AvoidOnResult$Callback`? = null

    /** Asks where the photo comes from: [onSource] gets 0 for the camera, 1 for the album. */
    fun pick(view: View?, onSource: (Int) -> Any?) {
        AlertDialog.Builder(context)
            .setItems(arrayOf(context.getString(com.ww.minelibrary.R.string.picker_camera), context.getString(com.ww.minelibrary.R.string.picker_album))) { _, which ->
                onSource(which)
            }
            .show()
    }

    fun takePhoto() {
        start(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    fun pickFromAlbum() {
        start(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM)
    }

    private fun start(intent: Intent, requestCode: Int) {
        val activity = context as? FragmentActivity ?: return
        val manager = activity.supportFragmentManager
        var fragment = manager.findFragmentByTag(TAG) as AvoidOnResultFragment?
        if (fragment == null) {
            fragment = AvoidOnResultFragment()
            manager.beginTransaction().add(fragment, TAG).commitNow()
        }
        @Suppress("UNCHECKED_CAST")
        resultListener?.let { (fragment.callbacks as java.util.HashMap<Any, Any>).put(requestCode, it) }
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val REQUEST_CAMERA = 1001
        const val REQUEST_ALBUM = 1002
        private const val TAG = "image_picker"

        /** What reading photos needs: the media permission from Android 13 on, storage before. */
        @JvmStatic
        fun requiredPermissions(): ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayListOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
