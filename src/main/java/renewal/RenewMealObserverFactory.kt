/*
 * Maps a factory mode to a RenewMealObserver mode: 0 stays 0, 1 becomes 2 (order state), and any
 * other value becomes 3 (user info), so the pay-mode observer mode 1 is never built here.
 */
package renewal

import androidx.lifecycle.Observer
import com.ww.renewlibrary.RenewMealChooseActivity

class RenewMealObserverFactory(val activity: RenewMealChooseActivity, val mode: Int) : () -> Any {

    fun createObserver(): Observer<*> {
        return when (mode) {
            0 -> {
                RenewMealObserver(activity, 0)
            }
            1 -> {
                RenewMealObserver(activity, 2)
            }
            else -> {
                RenewMealObserver(activity, 3)
            }
        }
    }

    /**
     * Modes 0 to 2 return an observer, mode 2 getting the user-info one; any other mode reloads
     * renewals and returns Unit.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return createObserver()
            }
            1 -> {
                return createObserver()
            }
            2 -> {
                return createObserver()
            }
            3 -> {
                activity.reloadRenewals()
            }
            else -> {
                activity.reloadRenewals()
            }
        }
        return Unit
    }
}
