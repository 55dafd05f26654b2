package ui.dialog

import android.view.View
import app.listeners2.BaseDialog
import com.ww.commonlibrary.R
import com.ww.commonlibrary.bean.renewal.CancelReasonBeans
import resource.StringResolver

/**
 * The cancel form's reason field (was DispatchClickListener kind 14 with the chosen reasons'
 * handling of DispatchLambda kind 15): the nine reasons are offered with the earlier choice
 * ticked; the chosen ones become the holder's ids and are shown in the form, joined by "、".
 */
class CancelReasonsClickListener(val holder: PlanDialogHolder, val dialog: BaseDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val texts = intArrayOf(R.string.string_ww_24166, R.string.string_ww_24167, R.string.string_ww_24168,
            R.string.string_ww_24169, R.string.string_ww_24170, R.string.string_ww_24171, R.string.string_ww_24172,
            R.string.string_ww_24173, R.string.string_ww_24174)
        // The reason list is rebuilt on every click with ids "1" to "9".
        val cache = ArrayList<CancelReasonBeans>()
        texts.forEachIndexed { i, text -> cache.add(CancelReasonBeans("${i + 1}", StringResolver.getString(text))) }
        cache.forEach { item -> if (holder.checkedIds?.contains(item.id) == true) item.checked = true }
        holder.showCancelReasons(StringResolver.getString(R.string.string_ww_24123), cache) { reasons ->
            // Ids are replaced rather than appended, so the holder keeps only this choice, in list order.
            holder.devices.clear()
            reasons.forEach { holder.devices.add(it.id) }
            holder.checkedIds = ArrayList(holder.devices)
            dialog.setText(R.id.reason, reasons.joinToString("、") { it.content ?: "" })
        }
    }
}
