/*
 * Handles a pay-mode tab pick by index: index 0 clicks the holder's view, and any other index
 * calls onPayMode with 120 and the holder's pay mode.
 */
package payment

import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import paymode.PayModeTabHolder

// 第一项触发视图点击，其余项回调支付方式
internal class PayResultClickAction(
    private val holder: PayModeTabHolder
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == 0){
            holder.view?.performClick()
        }else{
            holder.onPayMode?.invoke(120, holder.payMode as RenewalPayModeBean?)
        }
    }
}
