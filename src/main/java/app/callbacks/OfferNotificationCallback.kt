package app.callbacks

import androidx.lifecycle.Observer
import com.ww.minelibrary.OfferNotificationActivity
import kotlin.jvm.internal.Lambda

/**
 * Supplies the factory and the observers of [OfferNotificationActivity]; [kind] selects which one.
 */
class OfferNotificationCallback(
    @JvmField val activity: OfferNotificationActivity,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds 1 and 2 map to observer selectors 0 and 1, and any other kind maps to 2. invoke never
     * calls this for kind 0.
     */
    fun createObserver(): Observer<*> {
        return when (kind) {
            1 -> OfferNotificationObserver(activity, 0)
            2 -> OfferNotificationObserver(activity, 1)
            else -> OfferNotificationObserver(activity, 2)
        }
    }

    /**
     * Kind 0 gives ActivityFactory selector 7. Every other kind gives an observer.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // ActivityFactory selector 7: the stored user info's e-mail row (ui.dialog.UserInfoCallback mode 7).
            0 -> MoreUserInfoCallback(activity, 7)

            1 -> {
                createObserver()
            }

            2 -> {
                createObserver()
            }

            else -> {
                createObserver()
            }
        }
    }
}
