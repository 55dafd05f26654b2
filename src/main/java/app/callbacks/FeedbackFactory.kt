package app.callbacks

import app.factory.ActivityFactory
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
     * Kind 0 yields ActivityFactory selector 5. Kind 1 yields FeedbackDataCallback selector 0, and
     * any other kind yields selector 1.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ActivityFactory(activity, 5)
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
