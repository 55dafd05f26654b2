package app.callbacks

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.utils.ImageUploadUtils
import com.ww.minelibrary.FeedbackActivityV2
import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import com.ww.yfbaselibrary.utils.photo.PhotoUtils
import common.AppEvents
import imaging.ImageUtils
import prefs.PreferenceStore

/**
 * A picked photo's way to the feedback (flag 0) or review (any other flag) screen's photo box: the
 * photo-result and upload branches of app.callback2.ActivityCallbacks (a chimera over many
 * screens), moved out. The photo is saved, uploaded (the screen's uploader), and its address is
 * added to the box.
 */
class PhotoUploadCallbacks(val activity: AppBaseActivity, val flag: Int) :
    PhotoUtils.PhotoResult, ImageUploadUtils.JourUploadListener {

    override fun fileAddress(s: String?) {
        when (flag) {
            0 -> {
                Log.e("TAG", "fileAddress: " + s + " ")
                activity as FeedbackActivityV2
                // The new path is added first, so the counter that follows already includes it.
                activity.binding?.photoSelectView?.addPhoto(false, s)
                activity.binding?.photoSelectView?.getAllImage()?.let { activity.updateCounter(it.size) }
            }
            else -> {
                Log.e("TAG", "fileAddress: " + s + " ")
                activity as ReviewFreeSubscriptionActivity
                activity.binding?.photoSelectView?.addPhoto(false, s)
                activity.binding?.photoSelectView?.getAllImage()?.size
                activity.isInputValid()
            }
        }
    }

    /** [flag] here is the upload's outcome and is only logged; the branch follows this.flag. */
    override fun result(flag: Boolean, url: String?, name: String?) {
        when (this.flag) {
            0 -> {
                (activity as FeedbackActivityV2).finishOnUiThread()
                com.blankj.utilcode.util.ToastUtils.showShort(url)
                Log.e("TAG", "fileAddress: " + flag + "  " + url + "  " + name + " ")
            }
            else -> {
                (activity as ReviewFreeSubscriptionActivity).finishOnUiThread()
                com.blankj.utilcode.util.ToastUtils.showShort(url)
                Log.e("TAG", "fileAddress: " + flag + "  " + url + "  " + name + " ")
            }
        }
    }

    override fun photoResult(bitmap: Bitmap?) {
        if (bitmap == null) return
        // An empty saved path means nothing is uploaded. The upload name is the stored
        // "APP_LOGIN_NAME", which defaults to an empty string.
        val image = ImageUtils.saveBitmap(bitmap)
        if (TextUtils.isEmpty(image)) {
            Log.e("TAG", "文件不存在  ")
            return
        }
        val userId = AppEvents.getUserId()
        var name = ""
        if (TextUtils.isEmpty("")) {
            name = PreferenceStore.getString("APP_LOGIN_NAME", "")
        }
        activity.showLoadingMessage()
        when (flag) {
            0 -> {
                activity as FeedbackActivityV2
                activity.layoutManager?.n(userId, name, image, 0)
                // Upload results come back through a fresh instance with flag 0; the field is set
                // after the upload call on this uploader.
                activity.layoutManager?.g = PhotoUploadCallbacks(activity, 0)
            }
            else -> {
                activity as ReviewFreeSubscriptionActivity
                activity.unitSelector?.n(userId, name, image, 0)
                activity.unitSelector?.g = PhotoUploadCallbacks(activity, 1)
            }
        }
    }
}
