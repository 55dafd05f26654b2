/*
 * Works as a no-argument factory over a RechargeCloudFragment. createObserver passes receiver
 * through for 0 and 1 and uses variant 2 for anything else, which PaymentResultObserver handles on
 * its user-info path.
 */
package app.renewal

import androidx.lifecycle.Observer
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import kotlin.jvm.functions.Function0

/**
 * Kinds 0..2 create the matching [PaymentResultObserver]; any other kind refreshes the fragment.
 */
class RechargeObserverLambda(
    private val fragment: RechargeCloudFragment,
    private val receiver: Int,
) : Function0<Any?> {

    fun createObserver(): Observer<*> = when (receiver) {
        0 -> PaymentResultObserver(fragment, 0)
        1 -> PaymentResultObserver(fragment, 1)
        else -> PaymentResultObserver(fragment, 2)
    }

    override fun invoke(): Any? = when (receiver) {
        0 -> createObserver()
        1 -> createObserver()
        2 -> createObserver()
        else -> { fragment.refreshPage(); Unit }
    }
}
