package app.meal

import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.renewlibrary.bean.PayTypeBean

/** Which meal stays chosen when the offered meals change (currency or pay type changed). */
object MealMatcher {
    /**
     * The current meal when the offered list still has it (same id); otherwise, after a change of
     * pay type, the offered meal of the same length; otherwise the first offered meal.
     */
    @JvmStatic
    fun findMeal(
        current: RenewalBean?,
        offered: List<RenewalBean>?,
        payType: String?,
        previousPayType: String?,
        payTypes: List<PayTypeBean>?
    ): RenewalBean? {
        if (offered.isNullOrEmpty()) return null
        offered.firstOrNull { it.id == current?.id }?.let { return it }
        if (current != null && payType != previousPayType) {
            offered.firstOrNull { it.durationDay() == current.durationDay() }?.let { return it }
        }
        return offered.first()
    }
}
