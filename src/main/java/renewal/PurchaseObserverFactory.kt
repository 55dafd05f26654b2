/*
 * Builds the PurchaseTaskCallback observer for a mode: modes 0 to 4 pass through unchanged, and
 * every other value, such as -1 or 7, becomes mode 5. invoke returns the same kind of observer as
 * createObserver for any mode.
 */
package renewal

import androidx.lifecycle.Observer
import com.ww.renewlibrary.PurchaseActivity

class PurchaseObserverFactory(val activity: PurchaseActivity, val mode: Int) : () -> Any {

    /**
     * Each call returns a new callback instance, so a caller that registers twice gets two
     * separate observers.
     */
    fun createObserver(): Observer<*> {
        return when (mode) {
            0 -> {
                PurchaseTaskCallback(activity, 0)
            }
            1 -> {
                PurchaseTaskCallback(activity, 1)
            }
            2 -> {
                PurchaseTaskCallback(activity, 2)
            }
            3 -> {
                PurchaseTaskCallback(activity, 3)
            }
            4 -> {
                PurchaseTaskCallback(activity, 4)
            }
            else -> {
                PurchaseTaskCallback(activity, 5)
            }
        }
    }

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                createObserver()
            }
            1 -> {
                createObserver()
            }
            2 -> {
                createObserver()
            }
            3 -> {
                createObserver()
            }
            4 -> {
                createObserver()
            }
            else -> {
                createObserver()
            }
        }
    }
}
