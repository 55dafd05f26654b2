/*
 * Packs four unrelated two-argument callbacks behind one Function2, casting target to whatever the
 * chosen branch needs. Branch 0 forwards a pay mode choice to the fragment, branch 1 forwards a
 * pay type key to the presenter, and branch 2 binds one RenewalBean into a list row of a
 * RenewalMealView. The remaining branch is a fold step that checks a coroutine context element
 * against a CheckedFlowCollector's collectContext. A target of the wrong type for its branch fails
 * with ClassCastException.
 */
package app.renewal

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.TextView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.renewlibrary.R
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import com.ww.renewlibrary.widget.RenewalMealView
import com.ww.yfbaselibrary.R as YfR
import flow.CheckedFlowCollector
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Job
import payment.RenewalPresenter
import resource.StringResolver
import util.DeviceUtils

/**
 * Two-argument callbacks of the renewal screen; [kind] selects which one runs.
 */
class RenewalDispatchLambda(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            val type = (p0 as Number).toInt()
            val countryPrices = p1 as RenewalPayModeBean
            (target as RechargeCloudFragment).onPayModeSelected(type, countryPrices)
            Unit
        }
        1 -> {
            // Only the first argument is used, and a null key is passed on as "null".
            val key = p0 as String?
            @Suppress("UNUSED_VARIABLE") val second = p1 as String?
            (target as RenewalPresenter).onPayTypeSelected(key.toString())
            Unit
        }
        2 -> {
            val helper = p0 as MineBaseViewHolder
            val bean = p1 as RenewalBean
            val view = target as RenewalMealView

            helper.setText(R.id.title, bean.name)
            // The auto-renew tag shows only when a listener exists and reports true.
            helper.setVisible(R.id.is_auto, view.mealChangedListener?.checkIsAutoRenew(bean, view.payType) == true)
            // Hidden by default, and shown again below only if a matching price has an original
            // price.
            helper.setVisible(R.id.original_price, false)

            var titleColor = YfR.color.ww_font_gry_level_9
            var priceColor = YfR.color.ww_font_gry_8
            var boxRes = R.drawable.shape_renew_check_0
            var tagRes = R.drawable.shape_auto_renew_check_0
            // Selection compares ids, so the row is highlighted even when the selected bean is a
            // different instance.
            if (view.selectedMeal?.id == bean.id) {
                titleColor = YfR.color.ww_font_gry_btn
                priceColor = YfR.color.ww_font_red_3
                boxRes = R.drawable.shape_renew_check_1
                tagRes = R.drawable.shape_auto_renew_check_1
            }
            // The !! throws if the resolver returns no color.
            helper.setTextColor(R.id.title, StringResolver.getColor(titleColor)!!)
            helper.setTextColor(R.id.is_auto, StringResolver.getColor(titleColor)!!)
            helper.setTextColor(R.id.price, StringResolver.getColor(priceColor)!!)
            helper.setTextColor(R.id.unit, StringResolver.getColor(priceColor)!!)
            (helper.getView(R.id.check_state) as CheckBox).isChecked = (view.selectedMeal?.id == bean.id)
            helper.setBackgroundRes(R.id.root_view, boxRes)
            helper.setBackgroundRes(R.id.is_auto, tagRes)

            // Only the first price entry matching the selected country is shown.
            val prices = DeviceUtils.toArrayList(bean.countryPrices)
            // Without a matching entry, or with a null list, the unit, price and monthly views are
            // not updated in this call.
            if (prices != null) {
                for (countryPrice in prices) {
                    if (countryPrice.code == view.countryPrices?.code) {
                        helper.setText(R.id.unit, countryPrice.unit)
                        helper.setText(R.id.price, countryPrice.currentPriceReveal.toString())
                        helper.setVisible(R.id.original_price, !TextUtils.isEmpty(countryPrice.originalPriceReveal))
                        // Unit and value are joined directly, so unit "$" and "9.99" give "$9.99".
                        helper.setText(R.id.original_price, String.format("%s%s", countryPrice.unit, countryPrice.originalPriceReveal))
                        (helper.getView(R.id.original_price) as TextView).paintFlags =
                            (helper.getView(R.id.original_price) as TextView).paintFlags or 16
                        if (TextUtils.isEmpty(countryPrice.monthlyExpenses)) {
                            helper.setVisible(R.id.every_month, false)
                        } else {
                            helper.setText(R.id.every_month, countryPrice.unit + countryPrice.monthlyExpenses)
                            helper.setVisible(R.id.every_month, true)
                        }
                        break
                    }
                }
            }
            helper.addOnClickListener(R.id.root_view)
            Unit
        }
        else -> {
            // acc is the running count for this fold; a non-Job element that is not the same
            // instance in collectContext yields Int.MIN_VALUE instead of acc + 1.
            val acc = (p0 as Number).toInt()
            val element = p1 as kotlin.coroutines.CoroutineContext.Element
            val collectWork = target as CheckedFlowCollector
            val elementKey = element.key
            val newContext = collectWork.collectContext[elementKey]

            if (elementKey === Job.Key) {
                val javaJob = newContext as Job?
                var parent: Job? = element as Job
                // Walks up from the emitting Job toward collectContext's Job, stopping at null, at
                // a match, or when the current job is not a v_2.
                while (true) {
                    if (parent === null) { parent = null; break }
                    if (parent === javaJob) break
                    if (parent !is kotlinx.coroutines.internal.v_2) break
                    parent = parent.q()?.parent
                }
                // Any stop other than reaching the collector's Job throws; when collectContext has
                // no Job, only a chain that ends in null passes.
                if (parent !== javaJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parent, expected child of $javaJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                            .toString()
                    )
                }
                // A missing collector Job adds nothing to the count.
                if (javaJob !== null) acc + 1 else acc
            } else {
                if (element !== newContext) Int.MIN_VALUE else acc + 1
            }
        }
    }
}
