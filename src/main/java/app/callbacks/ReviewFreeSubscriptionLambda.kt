package app.callbacks

import com.ww.minelibrary.ReviewFreeSubscriptionActivity
import kotlin.jvm.internal.Lambda

/**
 * Type 0 navigates home and returns Unit; any other type returns the answer observer ReviewSentCallback (ActivityCallback code 11, moved out).
 */
class ReviewFreeSubscriptionLambda(val activity: ReviewFreeSubscriptionActivity,
                                   val type: Int) :
    Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                activity.navigateTo("/mainlibrary/HomeActivity")
                Unit
            }
            else -> {
                ReviewSentCallback(activity)
            }
        }
    }
}
