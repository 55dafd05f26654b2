/*
 * Holds three one-argument callbacks of FeedbackActivityV2, selected by kind. Kind 0 takes a
 * chosen list of reasons, replaces the activity's selected list with it, shows their contents
 * joined by "、" and refreshes the collected form data. Kind 1 requests the image picker's
 * permissions through a TestDialogFragment, with a FeedbackStateCallback that carries the incoming
 * type. Any other kind stores a key/value choice's key and shows its value.
 */
package app.callbacks

import android.os.Build
import picker.ImagePicker
import com.quavivik.library.aspect.TestDialogFragment
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.renewal.CancelReasonBeans
import com.ww.minelibrary.FeedbackActivityV2
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of [FeedbackActivityV2]; [kind] selects the behaviour.
 */
class FeedbackCallback(
    @JvmField val activity: FeedbackActivityV2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val p1b = p1 as List<CancelReasonBeans>
                val list = p1b
                activity.selectedImages.clear()
                activity.selectedImages.addAll(list)
                val stringBuilder = StringBuilder()
                // Every item is followed by "、", so ["A", "B"] first becomes "A、B、".
                list.forEachIndexed { index, bean ->
                    stringBuilder.append((bean as CancelReasonBeans).content).append("、")
                }
                // Drops the trailing separator, giving "A、B". An empty list leaves the text empty.
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                activity.binding?.typeText?.text = stringBuilder.toString()
                activity.collectFormData()
                Unit
            }

            1 -> {
                val type = p1 as Int
                val it = type
                // On API 33 and up, callback mode 1 is used, otherwise mode 0. The permission list
                // is built the same way in both branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Without an image picker the request is made with a null permission list.
                    val permissions = if (activity.imagePicker != null) ImagePicker.requiredPermissions() else null
                    TestDialogFragment.requestPermissions(TestDialogFragment(activity), permissions, FeedbackStateCallback(it, activity, 1))
                } else {
                    val permissions = if (activity.imagePicker != null) ImagePicker.requiredPermissions() else null
                    TestDialogFragment.requestPermissions(TestDialogFragment(activity), permissions, FeedbackStateCallback(it, activity, 0))
                }
                Unit
            }

            else -> {
                val p1b = p1 as CommonKeyValueBean<*>
                val it = p1b
                activity.currentKey = it.key
                activity.binding?.imeiText?.text = it.value
                Unit
            }
        }
    }
}
