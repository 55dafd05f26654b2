/*
 * Holds one-argument callbacks of ReviewFreeSubscriptionActivity, selected by kind. Kind 0 takes
 * an integer type and requests camera and media permissions through a TestDialogFragment. The type
 * is passed on to a SubscriptionStateCallback that receives the outcome. Any other kind applies a
 * device choice from a key/value item and rechecks whether the form input is valid.
 */
package app.callbacks

import android.os.Build
import com.quavivik.library.aspect.TestDialogFragment
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of [ReviewFreeSubscriptionActivity]; [kind] selects the behaviour.
 */
class ReviewSubscriptionCallback(
    @JvmField val activity: ReviewFreeSubscriptionActivity,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val p1b = p1 as Int
                val type = p1b
                // From Android 13 (API 33), reading media needs the granular READ_MEDIA_AUDIO,
                // IMAGES and VIDEO permissions instead of external-storage access. Each branch
                // therefore builds its own list, and the callback mode tells the two apart: 1 here
                // and 0 below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val permissions = ArrayList<String>()
                    permissions.add("android.permission.CAMERA")
                    permissions.add("android.permission.READ_MEDIA_AUDIO")
                    permissions.add("android.permission.READ_MEDIA_IMAGES")
                    permissions.add("android.permission.READ_MEDIA_VIDEO")
                    TestDialogFragment.requestPermissions(TestDialogFragment(activity), permissions, SubscriptionStateCallback(type, activity, 1))
                } else {
                    val permissions = ArrayList<String>()
                    permissions.add("android.permission.CAMERA")
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                    TestDialogFragment.requestPermissions(TestDialogFragment(activity), permissions, SubscriptionStateCallback(type, activity, 0))
                }
                Unit
            }

            else -> {
                val p1b = p1 as CommonKeyValueBean<*>
                val it = p1b
                // The key becomes the selected imei and the value is displayed; the submit button
                // follows the new choice (the device list observer does the same after its own
                // choice).
                activity.imei = it.key
                activity.binding?.selectDeviceView?.text = it.value
                activity.isInputValid()
                Unit
            }
        }
    }
}
