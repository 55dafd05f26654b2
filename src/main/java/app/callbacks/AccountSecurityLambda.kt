package app.callbacks

import com.ww.minelibrary.AccountSecurityActivity
import kotlin.jvm.internal.Lambda

/**
 * Type 0 yields a UserInfoCallback with code 3. Type 1 yields AccountSecurityCallback 0, and any
 * other type AccountSecurityCallback 1.
 */
class AccountSecurityLambda(
    val activity: AccountSecurityActivity,
    val type: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                UserInfoCallback(activity, 3)
            }
            1 -> {
                AccountSecurityCallback(activity, 0)
            }
            else -> {
                AccountSecurityCallback(activity, 1)
            }
        }
    }
}
