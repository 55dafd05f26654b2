/*
 * Handles renewal-plan events: mode 0 needs a RenewalBean and a non-null Boolean, and only when
 * that Boolean is true does it store the plan and refresh prices; other modes return
 * isDiscountEligible for the bean and string.
 */
package renewal

import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.renewlibrary.PurchaseActivity

class PurchaseRenewalHandler(val activity: PurchaseActivity, val mode: Int) : (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val add = o1 as RenewalBean
                val o2 = o2 as Boolean
                if (o2) {
                    activity.renewal = add
                    activity.updatePlanPrices()
                    activity.requestDevicePrice(true)
                }
            }
            else -> {
                return activity.isDiscountEligible(o1 as RenewalBean, o2 as String?)
            }
        }
        return Unit
    }
}
