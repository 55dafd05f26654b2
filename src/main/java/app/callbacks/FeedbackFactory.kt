package app.callbacks

import com.ww.minelibrary.FeedbackActivityV2
import kotlin.jvm.internal.Lambda

/**
 * Supplies objects for [FeedbackActivityV2]; [kind] selects which one.
 */
class FeedbackFactory(
    @JvmField val activity: FeedbackActivityV2,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kind 0 yields the stored user info's feedback branch (ActivityFactory selector 5, which
     * no file holds, is ui.dialog.UserInfoCallback mode 5, moved to MoreUserInfoCallback). Kind 1 yields FeedbackDataCallback selector 0, and
     * any other kind yields selector 1.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                MoreUserInfoCallback(activity, 5)
            }

            1 -> {
                FeedbackDataCallback(activity, 0)
            }

            else -> {
                FeedbackDataCallback(activity, 1)
            }
        }
    }
}
